/*
 * Per-callback record kept by ObservableValue, holding whether the callback is active and the last
 * version delivered to it. activeStateChanged is the only method here that changes the active
 * flag. It keeps the value's activeCount in step and fires onActive or onInactive when the count
 * crosses zero. Subclasses decide activity through shouldBeActive and may override the lifecycle
 * hooks.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class ObserverWrapper {
    public boolean active;
    public final ObservableValue liveData;
    public int lastVersion;
    public final ResultCallback6 observer;

    public ObserverWrapper(ObservableValue observableValue, ResultCallback6 resultCallback6) {
        this.liveData = observableValue;
        // -1 is below every version, so the first assigned value is delivered.
        this.lastVersion = -1;
        this.observer = resultCallback6;
    }

    /**
     * Does nothing when the flag is unchanged. Example: with activeCount 0, activating sets it to
     * 1, and the loop sees 0 to 1 and calls onActive.
     */
    public final void activeStateChanged(boolean z) {
        if (z == this.active) {
            return;
        }
        this.active = z;
        int i = z ? 1 : -1;
        ObservableValue observableValue = this.liveData;
        int i2 = observableValue.activeCount;
        observableValue.activeCount = i + i2;
        // Another wrapper changing state from inside a hook only adjusts activeCount; this outer
        // loop picks up the new count and fires the matching hook, so hooks never run nested.
        if (!observableValue.changingActiveState) {
            observableValue.changingActiveState = true;
            // Loop until the active count stops changing during the callbacks
            while (true) {
                try {
                    int i3 = observableValue.activeCount;
                    if (i2 != i3) {
                        boolean z2 = i2 == 0 && i3 > 0;
                        boolean z3 = i2 > 0 && i3 == 0;
                        if (z2) {
                            observableValue.onActive();
                        } else if (z3) {
                            observableValue.onInactive();
                        }
                        i2 = i3;
                    } else {
                        observableValue.changingActiveState = false;
                        break;
                    }
                } catch (Throwable th) {
                    // Clears the guard before rethrowing so later state changes can still fire
                    // hooks.
                    observableValue.changingActiveState = false;
                    throw th;
                }
            }
        }
        // A wrapper that ends up active is given the current value if it is behind.
        if (this.active) {
            observableValue.dispatchingValue(this);
        }
    }

    public void detachObserver() {
    }

    public boolean isAttachedTo(LifecycleOwner lifecycleOwner) {
        return false;
    }

    public abstract boolean shouldBeActive();
}
