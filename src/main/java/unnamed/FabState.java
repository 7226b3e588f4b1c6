/*
 * Pairs a floating action button with a shown flag and a numeric state that starts at 0.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {
    public boolean isShown;
    public int currentState = 0;
    public final FloatingActionButton fab;


    public FabState(FloatingActionButton fab) {
        this.isShown = false;
        this.fab = fab;
    }

}
