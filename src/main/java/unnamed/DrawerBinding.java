/*
 * Holds the drawer's root, its menu container and its header binding. bind finds these under one
 * view, and the constructor takes them already found.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelvefen.music.R;

/** The navigation drawer's views: its header and the container of its menu rows. */
public final class DrawerBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout menuContainer;
    public final DrawerHeaderBinding binding;

    public DrawerBinding(LinearLayout root, LinearLayout menuContainer, DrawerHeaderBinding binding) {
        this.root = root;
        this.menuContainer = menuContainer;
        this.binding = binding;
    }

    public static DrawerBinding bind(View view) {
        // The header is found by id and bound right away. If drawer_header is missing,
        // DrawerHeaderBinding.bind receives null and throws NullPointerException. The view must be
        // a LinearLayout or the cast fails.
        return new DrawerBinding((LinearLayout) view, view.findViewById(R.id.drawer_menu),
                DrawerHeaderBinding.bind(view.findViewById(R.id.drawer_header)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
