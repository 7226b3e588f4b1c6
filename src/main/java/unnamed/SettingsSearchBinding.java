/*
 * Base binding for the settings screen with search, holding final references to the layout's views
 * that other code reaches, such as the search input, clear button and overlay. The views arrive
 * already resolved from a subclass; this class only stores them and hands the root view on to
 * BindingBase2.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvefen.music.fragments.settings.search.SettingsSearchOverlay;
import com.pelvefen.music.widget.OtoAppBarLayout;

public abstract class SettingsSearchBinding extends BindingBase2 {
    public final OtoAppBarLayout appBar;
    public final FrameLayout parent;
    public final LinearLayout content;
    public final NestedScrollView list;
    public final ImageButton searchClear;
    public final ConstraintLayout searchContainer;
    public final EditText searchInput;
    public final SettingsSearchOverlay searchOverlay;
    public final MaterialToolbar toolbar;

    /**
     * No argument is checked or cast here; the subclass casts each one from the array it mapped.
     */
    public SettingsSearchBinding(EmptyMarker5 emptyMarker5, View root,
            OtoAppBarLayout appBar,
            FrameLayout parent,
            LinearLayout content,
            NestedScrollView list,
            ImageButton searchClear,
            ConstraintLayout searchContainer,
            EditText searchInput,
            SettingsSearchOverlay searchOverlay,
            MaterialToolbar toolbar) {
        // The component argument and the trailing 0 go to BindingBase2 unchanged.
        super(emptyMarker5, root, 0);
        this.appBar = appBar;
        this.parent = parent;
        this.content = content;
        this.list = list;
        this.searchClear = searchClear;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.searchOverlay = searchOverlay;
        this.toolbar = toolbar;
    }
}
