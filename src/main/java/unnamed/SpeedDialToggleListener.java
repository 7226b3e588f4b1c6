/*
 * Click handler for a speed dial's main button. Mode 0 collapses through toggle when the dial is
 * already expanded, and otherwise expands it with setExpanded(true, true). Any other mode just
 * calls toggle, whatever the current state.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.fabmenu.SpeedDialView;

public final class SpeedDialToggleListener implements View.OnClickListener {
    public final int switching_field;

    public final SpeedDialView speedDialView;

    public SpeedDialToggleListener(SpeedDialView speedDialView, int i) {
        this.switching_field = i;
        this.speedDialView = speedDialView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                if (this.speedDialView.state.expanded) {
                    this.speedDialView.toggle();
                    return;
                } else {
                    this.speedDialView.setExpanded(true, true);
                    return;
                }
            default:
                this.speedDialView.toggle();
                return;
        }
    }
}
