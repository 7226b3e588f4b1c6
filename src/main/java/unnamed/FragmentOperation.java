/*
 * Records one fragment operation: the target container, the fragment, animation ids, a back stack
 * id, whether it is a pop, and lifecycle states.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentOperation {
    public int containerId;
    public int enterAnim;
    public int exitAnim;
    public Fragment fragment;
    public boolean isPop;
    public int backStackId;
    public int popExitAnim;
    public Lifecycle.State finalState;
    public Lifecycle.State originalState;

    /**
     * Starts a non-pop operation with both lifecycle states at RESUMED.
     */
    public FragmentOperation(Fragment fragment, int i) {
        this.containerId = i;
        this.fragment = fragment;
        this.isPop = false;
        this.originalState = this.finalState = Lifecycle.State.RESUMED;
    }

    /**
     * Same as the other constructor, but marks the operation as a pop.
     */
    public FragmentOperation(int i, Fragment fragment, int i2) {
        this.containerId = i;
        this.fragment = fragment;
        this.isPop = true;
        this.originalState = this.finalState = Lifecycle.State.RESUMED;
    }

    /**
     * Leaves every field at its default: null fragment and states, zero ids, false.
     */
    public FragmentOperation() {
    }
}
