/*
 * Adapts a call produced by function to one of two styles chosen by kind. Kind 0 returns the
 * transformed call unchanged. Any other kind treats it as an AsyncCall, enqueues it and suspends
 * the caller's continuation until the call finishes.
 */
package unnamed;

public final class SuspendableInvoker extends MethodHandler {
    public final int kind;
    public final CallTransformer function;

    @Override
    public final Object invoke(RequestCall loom, Object[] args) {
        switch (this.kind) {
            case 0:
                return this.function.transform(loom);
            default:
                AsyncCall future = (AsyncCall) this.function.transform(loom);
                // For a nonzero kind, the last argument must be the continuation, so args must not
                // be empty.
                ContinuationHandle continuation = (ContinuationHandle) args[args.length - 1];

                Object result;
                try {
                    // Suspends until the enqueued call completes; cancelling the waiter cancels the call.
                    CancellableWaiter waiter = new CancellableWaiter(1, ContinuationSupport.intercept(continuation));
                    waiter.initCancellability();
                    // Cancelling the waiter cancels the enqueued call.
                    waiter.invokeOnCancellation(new CancelAction(future, 2));
                    future.enqueue(new ResumeCallback(waiter, 4));
                    result = waiter.getResult();
                } catch (Exception e) {
                    // A failure while setting up the wait is passed to suspendAndThrow together
                    // with the continuation.
                    result = NetworkOptions.suspendAndThrow(e, continuation);
                }

                return result;
        }
    }

    public SuspendableInvoker(AnimatorUpdater animatorUpdater, ValueProvider2 valueProvider2, ChunkQueue chunkQueue, CallTransformer function, int kind) {
        super(animatorUpdater, valueProvider2, chunkQueue);
        this.kind = kind;
        this.function = function;
    }
}
