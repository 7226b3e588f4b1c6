/*
 * Mirrors each checkbox toggle of a multi-choice dialog into a boolean array held by reference.
 */
package unnamed;

import android.content.DialogInterface;

public final class MultiChoiceSelectionListener implements DialogInterface.OnMultiChoiceClickListener {

    public final boolean[] checkedItems;

    public MultiChoiceSelectionListener(boolean[] checkedItems) {
        this.checkedItems = checkedItems;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        int ignored = BackupSettingsFragment.DEFAULT_INDEX;
        // which indexes the array directly, so it must be below the array's length.
        this.checkedItems[which] = isChecked;
    }
}
