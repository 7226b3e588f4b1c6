/*
 * Click listener that sets the sort dialog's direction: variant 0 sets ascending, any other
 * variant sets descending.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.dialogs.bottomsheet.sort.SortDialog;

public final class SortDialogButtonListener implements View.OnClickListener {

    public final SortDialog dialog;
    /**
     * Fixed at construction and read on each click to pick the direction.
     */
    public final int variant;

    public SortDialogButtonListener(SortDialog dialog, int id) {
        this.variant = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                dialog.setAscending(true);
                break;
            }
            default: {
                dialog.setAscending(false);
                break;
            }
        }
    }
}
