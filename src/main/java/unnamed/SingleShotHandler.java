/*
 * Cancellation handler that passes the cause to its CallbackAdapter at most once, even when
 * several threads cancel: only the first compareAndSet from 0 to 1 succeeds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SingleShotHandler extends HandlerBase {
    /**
     * The updater looks up the field by this exact name, so renaming the field breaks it.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(SingleShotHandler.class, "_invoked$volatile");
    public final CallbackAdapter handler;
    private volatile int _invoked$volatile;

    public SingleShotHandler(CallbackAdapter callbackAdapter) {
        this.handler = callbackAdapter;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable th) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
