/*
 * Wraps a Resource so that its release can be deferred while locked: obtain() takes a wrapper from
 * a shared pool, marks it locked and not recycled, and sets the delegate. release() only records
 * the request while locked. unlock() then performs any pending release, which releases the
 * delegate and returns the wrapper to the pool; a second unlock throws.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public final class LockedResource
        implements TransitionProvider, Resource {
    public static final SheetInsetsHolder pool =
            ObjectPools.createPool(20, new TabIndicatorHelper(15));
    public Resource delegate;
    public final ReleasableGuard lock = new ReleasableGuard();
    public boolean locked;
    public boolean recycled;

    public static LockedResource obtain(Resource resource) {
        LockedResource localResource = (LockedResource) pool.acquire();
        localResource.recycled = false;
        localResource.locked = true;
        localResource.delegate = resource;
        return localResource;
    }

    @Override
    public final ReleasableGuard getTransition() {
        return this.lock;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final Class getResourceClass() {
        return this.delegate.getResourceClass();
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final synchronized void release() {
        this.lock.checkNotReleased();
        this.recycled = true;
        if (!this.locked) {
            this.delegate.release();
            // Cleared before pooling so that a reused wrapper holds no released delegate until
            // obtain() sets a new one.
            this.delegate = null;
            pool.release(this);
        }
    }

    public final synchronized void unlock() {
        this.lock.checkNotReleased();
        if (this.locked) {
            this.locked = false;
            if (this.recycled) {
                release();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }
}
