/*
 * Abstract base that stores a back button, an on/off switch and a spectrum icon button for its
 * subclasses, and passes the marker and root view to BindingBase2 unchanged.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class AbstractSwitchBinding extends BindingBase2 {

    // views
    public final AppCompatImageButton backButton;
    public final MaterialSwitch eqToggle;
    public final AppCompatImageButton spectrumIcon;
    /**
     * Arguments run back button, switch, spectrum icon; EqToggleBinding fills them from its mapped
     * slots 1, 3 and 2 in that order.
     */
    public AbstractSwitchBinding(final EmptyMarker5 dummy, final View view, final AppCompatImageButton backButton, final MaterialSwitch eqToggle,
                                 final AppCompatImageButton spectrumIcon) {
        super(dummy, view, 0);
        this.backButton = backButton;
        this.eqToggle = eqToggle;
        this.spectrumIcon = spectrumIcon;
    }
}
