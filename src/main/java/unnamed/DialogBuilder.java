package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A Material alert dialog builder whose content view may also be given through params or
 * controller before create, and its title, message and buttons through params.
 */
public class DialogBuilder extends MaterialAlertDialogBuilder {
    public final DialogParams params = new DialogParams();
    public final PanelController controller = new PanelController();

    public DialogBuilder(Context context) {
        super(context);
        params.context = context;
    }

    @Override
    public AlertDialog create() {
        View view = params.view != null ? params.view
                : params.customView != null ? params.customView : controller.anchor;
        if (view != null) {
            setView(view);
        }
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.positiveText != null) {
            setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            setNegativeButton(params.negativeText, null);
        }
        return super.create();
    }

    public AlertDialog build() {
        return create();
    }
}
