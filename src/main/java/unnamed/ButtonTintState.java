/*
 * Holds a button's tint list and tint mode, each with a flag saying whether it was set; reset
 * clears all four together.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Mutable container for button tint state.
 */
public final class ButtonTintState {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTint;

    public final void reset() {
        tintList = null;
        hasTint = false;
        tintMode = null;
        hasTintMode = false;
    }
}
