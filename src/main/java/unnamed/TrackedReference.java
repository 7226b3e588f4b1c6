/*
 * A weak reference to a binding that can also carry a strong reference. clearReferent drops that
 * strong reference and cancels the owner's pending job.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import kotlinx.coroutines.Job;

public final class TrackedReference extends WeakReference {
    public Object strongRef;
    public final ObserverHolder owner;

    public TrackedReference(BindingBase2 bindingBase2, ObserverHolder observerHolder, ReferenceQueue referenceQueue) {
        super(bindingBase2, referenceQueue);
        this.owner = observerHolder;
    }

    /**
     * Returns true only when strongRef was set; only then is the owner's job cancelled and its
     * cancelHandle cleared. The weak referent itself is left in place.
     */
    public final boolean clearReferent() {
        boolean cleared;
        Object obj = this.strongRef;
        if (obj != null) {
            ObserverHolder observerHolder = this.owner;
            Job cancelHandle = observerHolder.cancelHandle;
            if (cancelHandle != null) {
                cancelHandle.cancel(null);
            }
            observerHolder.cancelHandle = null;
            cleared = true;
        } else {
            cleared = false;
        }
        this.strongRef = null;
        return cleared;
    }
}
