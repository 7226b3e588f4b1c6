package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOperation {
    public int containerId;
    public int enterAnim;
    public int exitAnim;
    public Fragment fragment;
    public boolean isPop;
    public int backStackId;
    public int popExitAnim;
    public LifecycleState finalState;
    public LifecycleState originalState;

    /**
     * Not a pop. Both lifecycle states start as RESUMED.
     */
    public FragmentOperation(Fragment fragment, int i) {
        this.containerId = i;
        this.fragment = fragment;
        this.isPop = false;
        this.originalState = this.finalState = LifecycleState.RESUMED;
    }

    /**
     * Marks a pop. Both lifecycle states start as RESUMED.
     */
    public FragmentOperation(int i, Fragment fragment, int i2) {
        this.containerId = i;
        this.fragment = fragment;
        this.isPop = true;
        this.originalState = this.finalState = LifecycleState.RESUMED;
    }

    /**
     * Leaves the fragment and both states null.
     */
    public FragmentOperation() {
    }
}
