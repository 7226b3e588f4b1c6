package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** The cover picker sheet's button bar (layout ar): cancel, and use the chosen cover. */
public final class ButtonsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton cancel;
    public final MaterialButton use;

    public ButtonsBinding(LinearLayout root, MaterialButton cancel, MaterialButton use) {
        this.root = root;
        this.cancel = cancel;
        this.use = use;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
