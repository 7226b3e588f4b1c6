package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A row of the blacklist (layout d0): the folder's name and path, its song count and the remove button. */
public final class BlacklistRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView countBadge;
    public final TextView name;
    public final TextView path;
    public final ImageView remove;

    public BlacklistRowBinding(ConstraintLayout root, TextView countBadge, TextView name, TextView path, ImageView remove) {
        this.root = root;
        this.countBadge = countBadge;
        this.name = name;
        this.path = path;
        this.remove = remove;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
