/*
 * Runs one of three actions against a TokenRuleDialog, picked by switching_field. Value 0 does
 * nothing beyond touching the owner, 1 dismisses the sheet, and any other value fully expands the
 * dialog when it is a BottomSheetDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import kotlin.Unit;

public final class DialogActionTask implements Action {
    public final int switching_field;

    public final TokenRuleDialog owner;

    public DialogActionTask(TokenRuleDialog tokenRuleDialog, int i) {
        this.switching_field = i;
        this.owner = tokenRuleDialog;
    }

    /**
     * The DialogInterface argument is ignored, and this constructor always builds the mode 0
     * variant.
     */
    public DialogActionTask(TokenRuleDialog tokenRuleDialog, DialogInterface dialogInterface) {
        this.switching_field = 0;
        this.owner = tokenRuleDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // getClass only dereferences owner, so a null owner throws NullPointerException
                // here; otherwise nothing happens.
                this.owner.getClass();
                return Unit.INSTANCE;
            case 1:
                this.owner.dismissSheet();
                return Unit.INSTANCE;
            default:
                // currentDialog may be any Dialog or null. Only a BottomSheetDialog is touched.
                Dialog dialog = this.owner.dialog;
                BottomSheetDialog sheetDialog;
                if (dialog instanceof BottomSheetDialog) {
                    sheetDialog = (BottomSheetDialog) dialog;
                } else {
                    sheetDialog = null;
                }
                // Fully expand the sheet (state 3) if it is not already
                if (sheetDialog != null && sheetDialog.getBehavior().getState() != 3) {
                    sheetDialog.getBehavior().setState(3);
                }
                return Unit.INSTANCE;
        }
    }
}
