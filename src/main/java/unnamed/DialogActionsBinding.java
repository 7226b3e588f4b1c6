package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;

/**
 * Holds the button row under a bottom-sheet dialog: a cancel button and a confirming one. The
 * sheets that use it name the two buttons differently, so each pair of names points at the same
 * two views.
 */
public final class DialogActionsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton cancelButton;
    public final MaterialButton applyButton;
    public final MaterialButton closeButton;
    public final MaterialButton actionButton;
    public final MaterialButton actionsCancel;
    public final MaterialButton actionsConfirm;

    public DialogActionsBinding(View root) {
        this.root = (LinearLayout) root;
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.applyButton = root.findViewById(R.id.apply_button);
        this.closeButton = this.cancelButton;
        this.actionButton = this.applyButton;
        this.actionsCancel = this.cancelButton;
        this.actionsConfirm = this.applyButton;
    }

    public static DialogActionsBinding inflate(LayoutInflater inflater) {
        return new DialogActionsBinding(inflater.inflate(R.layout.dialog_actions, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
