/*
 * Observer wrapper tied to a LifecycleOwner. It registers itself as a lifecycle observer and
 * counts as active only while the owner is at least STARTED. Once the owner reaches DESTROYED, it
 * removes its callback from the ObservableValue. On every other lifecycle event it re-evaluates
 * activity through activeStateChanged, which updates the value's active count and delivers the
 * latest value when the wrapper becomes active.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
    /**
     * Same ObservableValue given to the superclass; used to unregister the callback on DESTROYED.
     */
    public final ObservableValue owner;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleBoundObserver(ObservableValue observableValue, LifecycleOwner lifecycleOwner, ResultCallback6 resultCallback6) {
        super(observableValue, resultCallback6);
        this.owner = observableValue;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // unnamed.ObserverWrapper
    public final void detachObserver() {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override // unnamed.ObserverWrapper
    public final boolean isAttachedTo(LifecycleOwner lifecycleOwner) {
        return this.lifecycleOwner == lifecycleOwner;
    }

    @Override // unnamed.ObserverWrapper
    public final boolean shouldBeActive() {
        // The cast requires the owner's lifecycle to be a LifecycleRegistry; any other Lifecycle
        // type throws ClassCastException.
        return ((LifecycleRegistry) this.lifecycleOwner.getLifecycle()).getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Lifecycle.State lifecycleState = ((LifecycleRegistry) lifecycleOwner.getLifecycle()).getCurrentState();
        if (lifecycleState == Lifecycle.State.DESTROYED) {
            // Removing by callback also detaches this wrapper from the lifecycle and deactivates
            // it, so the callback gets no further values.
            this.owner.removeObserver(this.observer);
            return;
        }
        // Keep updating until the state stops changing during the callback
        Lifecycle.State lifecycleState2 = null;
        while (lifecycleState2 != lifecycleState) {
            activeStateChanged(shouldBeActive());
            lifecycleState2 = lifecycleState;
            lifecycleState = ((LifecycleRegistry) lifecycleOwner.getLifecycle()).getCurrentState();
        }
    }
}
