/*
 * Wraps a ChunkQueue and forwards results, context, resumeWith and unregistration to it. When it
 * resumes, it also clears the LazyHolder owner field through OWNER_UPDATER. register clears the
 * owner and then resumes unconditionally, while createSubscription clears it only after tryResume
 * returns a subscription. Each resume call passes a handler built from the holder and this object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ResumeRegistration implements CallbackRegistry, ResultCallback5 {
    public final ChunkQueue delegate;
    public final LazyHolder owner;

    public ResumeRegistration(LazyHolder lazyHolder, ChunkQueue chunkQueue) {
        this.owner = lazyHolder;
        this.delegate = chunkQueue;
    }

    @Override
    public final void onResult(ListNode listNode, int i) {
        this.delegate.onResult(listNode, i);
    }

    @Override
    public final void register(Object obj, SuspendFunction3 suspendFunction3) {
        LazyHolder lazyHolder = this.owner;
        // Here the owner is cleared before resuming, unlike createSubscription, where clearing
        // follows a successful tryResume.
        LazyHolder.OWNER_UPDATER.set(lazyHolder, null);
        this.delegate.resume(Unit.INSTANCE, new MutexUnlockLambda(lazyHolder, this));
    }

    @Override
    public final Subscription createSubscription(Object obj, SuspendFunction3 suspendFunction3) {
        Unit unit = (Unit) obj;
        LazyHolder lazyHolder = this.owner;
        ResumeCancellationHandler resumeBlock = new ResumeCancellationHandler(lazyHolder, this);
        Subscription subscription = this.delegate.tryResume(unit, resumeBlock);
        // The owner is cleared only when the resume actually took place
        if (subscription != null) {
            LazyHolder.OWNER_UPDATER.set(lazyHolder, null);
        }
        return subscription;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final void unregister(Object token) {
        this.delegate.unregister(token);
    }
}
