/*
 * Click listener that keeps a switch in the sort dialog's ListSwitchBinding and a boolean
 * preference in step, then has the dialog refresh its sort state. Argument order in the
 * constructor picks the variant: dialog first gives 0, owner first gives 1.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.dialogs.bottomsheet.sort.SortDialog;

public final class SortDialogToggleListener implements View.OnClickListener {

    public final SortDialog dialog;
    public final SortPreference2 owner;
    public final int variant;

    public SortDialogToggleListener(SortPreference2 owner, SortDialog dialog) {
        this.variant = 1;
        this.owner = owner;
        this.dialog = dialog;
    }

    public SortDialogToggleListener(SortDialog dialog, SortPreference2 owner) {
        this.variant = 0;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            // Variant 0 flips the switch itself and saves the new value, e.g. an unchecked switch
            // becomes checked and true is stored.
            case 0: {
                SortDialog sortDialog = dialog;
                // getBinding must be non-null here; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(sortDialog.getBinding());
                boolean z = !((ListSwitchBinding) sortDialog.getBinding()).enableSwitch.isChecked();
                Intrinsics.checkNotNull(sortDialog.getBinding());
                ((ListSwitchBinding) sortDialog.getBinding()).enableSwitch.setChecked(z);
                owner.preference.saveBoolean(z);
                sortDialog.refreshSortState();
                break;
            }
            // Variant 1 leaves the switch as it is and saves its current checked state.
            default: {
                BooleanPreference booleanPreference = owner.preference;
                SortDialog sortDialog2 = dialog;
                Intrinsics.checkNotNull(sortDialog2.getBinding());
                booleanPreference.saveBoolean(((ListSwitchBinding) sortDialog2.getBinding()).enableSwitch.isChecked());
                sortDialog2.refreshSortState();
                break;
            }
        }
    }
}
