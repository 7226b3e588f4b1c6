/*
 * Base for the about-screen binding that keeps the views and child bindings it is built with in
 * final fields, for the subclass and callers to reach.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractAboutBinding extends BindingBase2 {
    public final FrameLayout topContainer;
    public final FrameLayout bottomContainer;
    public final ItemSupportBinding itemSupport;
    public final TextView iMadeItOld;
    public final NestedScrollView scrollView;
    public final LinksBinding linksBinding;
    public final MaterialToolbar toolbar;

    /**
     * Each argument is stored as given, null included; the subclass passes null as the first one.
     */
    public AbstractAboutBinding(EmptyMarker5 emptyMarker5, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ItemSupportBinding itemSupportBinding, TextView textView, NestedScrollView nestedScrollView, LinksBinding linksBinding, MaterialToolbar materialToolbar) {
        super(emptyMarker5, view, 2);
        // Fields are assigned after super returns, so BindingBase2's constructor cannot see them.
        this.topContainer = frameLayout;
        this.bottomContainer = frameLayout2;
        this.itemSupport = itemSupportBinding;
        this.iMadeItOld = textView;
        this.scrollView = nestedScrollView;
        this.linksBinding = linksBinding;
        this.toolbar = materialToolbar;
    }
}
