package unnamed;

import android.content.DialogInterface;

/** The restore dialog's section list: each tick is kept in the array the confirm button reads. */
public final class SectionCheckListener implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] checked;

    public SectionCheckListener(boolean[] checked) {
        this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        this.checked[which] = isChecked;
    }
}
