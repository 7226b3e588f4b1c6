package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** One of the four control rows that MainLayoutBinding includes; container is the row itself. */
public final class ControlItemBinding implements ViewBinding {
    public final View container;

    public ControlItemBinding(View container) {
        this.container = container;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
