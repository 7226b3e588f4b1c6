/*
 * Makes the speed dial view invisible once its floating action button finishes hiding; showing
 * does nothing.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvefen.music.fabmenu.SpeedDialView;

public final class SpeedDialHideCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final SpeedDialView speedDialView;

    public SpeedDialHideCallback(SpeedDialView speedDialView) {
        this.speedDialView = speedDialView;
    }

    @Override
    public void onShown(FloatingActionButton fab) {
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        // 4 is View.INVISIBLE, so the view keeps its layout space, unlike GONE.
        this.speedDialView.setVisibility(4);
    }
}
