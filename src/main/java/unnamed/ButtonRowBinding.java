/*
 * Abstract base for a row of three material buttons inside a linear layout; it stores the four
 * views and forwards marker and root to BindingBase2 with 0.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends BindingBase2 {

    // views
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final LinearLayout rowLayout;
    public final MaterialButton thirdButton;

    /**
     * The layout is the third argument, between the second and third buttons; CoverEditBinding
     * passes slots 1, 2, 0 and 3 to match this order.
     */
    public ButtonRowBinding(EmptyMarker5 removedVars, View root, final MaterialButton firstButton,
                               final MaterialButton secondButton, final LinearLayout rowLayout,
                               final MaterialButton thirdButton) {
        super(removedVars, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rowLayout = rowLayout;
        this.thirdButton = thirdButton;
    }
}
