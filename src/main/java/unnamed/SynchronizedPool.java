/*
 * BoundedPool whose acquire and release each run under one private lock object, so calls from
 * several threads never interleave inside the pool's own logic. maxPoolSize is passed to
 * BoundedPool unchanged.
 */
package unnamed;

public final class SynchronizedPool extends BoundedPool {
    /**
     * A private lock, so outside code that synchronizes on the pool instance cannot block these
     * calls.
     */
    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public final boolean release(Object obj) {
        u456u593.a̍(obj, "instance");
        synchronized (this.lock) {
            return super.release(obj);
        }
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }
}
