/*
 * Keeps the header's root view with its avatar and name views. bind looks both up by id under the
 * given root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;

/** The navigation drawer's header: the avatar and the name under it. */
public final class DrawerHeaderBinding implements ViewBinding {
    /**
     * Held as a plain View, so the header's root can be any view type.
     */
    public final View root;
    public final ShapeableImageView avatarView;
    public final TextView nameView;

    public DrawerHeaderBinding(View root, ShapeableImageView avatarView, TextView nameView) {
        this.root = root;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public static DrawerHeaderBinding bind(View view) {
        // The two lookups return whatever type is asked for. A view of the wrong type makes the
        // call throw ClassCastException, and a missing id passes null.
        return new DrawerHeaderBinding(view, view.findViewById(R.id.drawer_avatar), view.findViewById(R.id.drawer_name));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
