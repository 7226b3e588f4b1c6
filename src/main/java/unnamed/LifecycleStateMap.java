/*
 * Maps each Lifecycle.State ordinal to a case number for switches: RESUMED 1, STARTED 2, CREATED
 * 3, INITIALIZED 4, and any other state, such as DESTROYED, 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$unnamed$LifecycleState = new int[Lifecycle.State.values().length];

    static {
        // Each entry is guarded on its own, so a missing enum constant leaves only its slot at 0.
        try {
            $SwitchMap$unnamed$LifecycleState[Lifecycle.State.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$LifecycleState[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$LifecycleState[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$LifecycleState[Lifecycle.State.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
