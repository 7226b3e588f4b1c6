/*
 * Reacts to slide progress on a speed dial. Mode 0 stores the offset and expands or collapses each
 * item by it. Any other mode passes the offset to applySlide.
 */
package unnamed;

import com.pelvefen.music.fabmenu.SpeedDialView;

import java.util.ArrayList;

public final class SpeedDialSlideListener2 implements SpeedDialSlideListener {
    public final int switching_field;

    public final SpeedDialView speedDialView;

    public SpeedDialSlideListener2(SpeedDialView speedDialView, int i) {
        this.switching_field = i;
        this.speedDialView = speedDialView;
    }

    @Override
    public final void onSlide(float f) {
        switch (this.switching_field) {
            case 0:
                this.speedDialView.slideOffset = f;
                // Example: an offset of 2.4 rounds to 2, expanding items 0 and 1, while 2.5 rounds
                // to 3.
                int roundToInt = Math.round(f);
                ArrayList listList = this.speedDialView.items;
                int size = listList.size();
                // Items below the rounded offset are expanded, the rest collapsed
                for (int i = 0; i < size; i++) {
                    ((SpeedDialView2) listList.get(i)).setExpanded(i < roundToInt, true);
                }
                return;
            default:
                this.speedDialView.applySlide(f);
                return;
        }
    }
}
