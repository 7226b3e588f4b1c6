package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of R.layout.a7, the option sheet's body: a vertical LinearLayout that is both the root
 * and the list that the option rows are added to.
 */
public final class SheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout options;

    public SheetBinding(LinearLayout root, LinearLayout options) {
        this.root = root;
        this.options = options;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
