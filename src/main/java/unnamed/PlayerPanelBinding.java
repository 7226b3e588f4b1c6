/*
 * Base for panel layouts whose bindings keep only the root ConstraintLayout and the wrapped lyrics
 * ViewStub, as PlayerLyricsBindingImpl does; it stores both exactly as given.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PlayerPanelBinding extends BindingBase2 {
    public final ConstraintLayout rootLayout;
    public final RetrofitBuilder vsLyricsStub;

    public PlayerPanelBinding(EmptyMarker5 _bindingComponent, View _root,
        ConstraintLayout rootLayout, RetrofitBuilder vsLyricsStub) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.vsLyricsStub = vsLyricsStub;
    }
}
