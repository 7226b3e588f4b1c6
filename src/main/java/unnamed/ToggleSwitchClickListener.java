/*
 * Click listener that flips a MaterialSwitch when clicked, provided a target view is enabled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class ToggleSwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final View target;
    public final MaterialSwitch switchView;

    public ToggleSwitchClickListener(View view, MaterialSwitch materialSwitch, int i) {
        this.kind = i;
        this.target = view;
        this.switchView = materialSwitch;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The check is on the target rather than on the clicked view, so while the target
                // is disabled clicks leave the switch state as it is; both kinds behave alike.
                if (this.target.isEnabled()) {
                    this.switchView.toggle();
                }
                break;
            default:
                if (this.target.isEnabled()) {
                    this.switchView.toggle();
                }
                break;
        }
    }
}
