/*
 * Adapts an Action to a dialog button listener: any click runs the wrapped action, whatever dialog
 * or button fired it.
 */
package unnamed;

import android.content.DialogInterface;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public final Action action;

    public ActionDialogClickListener(Action action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.invoke();
    }
}
