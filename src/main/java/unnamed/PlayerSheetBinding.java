/*
 * Keeps the views of a sheet layout, including a nested PlayerBarBinding and a wrapped stub, and
 * stores each one as passed with no checks. Unlike the player bindings in this document, it hands
 * 1 rather than 0 to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

public abstract class PlayerSheetBinding extends BindingBase2 {
    public final View sheetHandle;
    public final FragmentContainerView fragmentContainer;
    public final PlayerBarBinding playerBar;
    public final FrameLayout sheetContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final RetrofitBuilder stub;

    public PlayerSheetBinding(EmptyMarker5 _bindingComponent, View _root,
        View sheetHandle, FragmentContainerView fragmentContainer,
        PlayerBarBinding playerBar, FrameLayout sheetContainer, CoordinatorLayout coordinatorLayout,
        RetrofitBuilder stub) {
        // Passes 1 as the third argument, where every player binding in this document passes 0.
        super(_bindingComponent, _root, 1);
        this.sheetHandle = sheetHandle;
        this.fragmentContainer = fragmentContainer;
        this.playerBar = playerBar;
        this.sheetContainer = sheetContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.stub = stub;
    }

}
