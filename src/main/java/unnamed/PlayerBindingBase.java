/*
 * Holds the bottom controls, the included header binding, the coordinator and the view stub proxy
 * for subclasses such as NowPlayingBinding. The constructor stores them and passes 1 to
 * BindingBase2.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class PlayerBindingBase extends BindingBase2 {
    public final LinearLayout bottomControls;
    public final BaseBinding baseBinding;
    public final CoordinatorLayout coordinator;
    public final RetrofitBuilder viewStubProxy;

    public PlayerBindingBase(EmptyMarker5 emptyMarker5, View view, LinearLayout linearLayout, BaseBinding baseBinding, CoordinatorLayout coordinatorLayout, RetrofitBuilder viewStubProxy) {
        super(emptyMarker5, view, 1);
        this.bottomControls = linearLayout;
        this.baseBinding = baseBinding;
        this.coordinator = coordinatorLayout;
        this.viewStubProxy = viewStubProxy;
    }
}
