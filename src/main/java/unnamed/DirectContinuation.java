/*
 * Coroutine frame that wraps a caller's continuation and passes unwrapped results to it.
 * getCallerFrame exposes that continuation only when it is itself a CallerFrame. afterResume hands
 * the result directly to its resumeWith, and isDirect reports true.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class DirectContinuation extends AbstractCoroutine implements CallerFrame {
    public final Continuation continuation;

    public DirectContinuation(Continuation continuation, CoroutineContext mode) {
        super(mode, true);
        this.continuation = continuation;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        return this.continuation instanceof CallerFrame ? (CallerFrame) this.continuation : null;
    }

    @Override
    public void resumeAndReturn(Object obj) {
        Continuation current = this.continuation;
        // Unlike afterResume, this path passes the continuation through
        // DensityUtils.wrapContinuation and gives it to ParcelWriter.write with the unwrapped
        // result.
        ParcelWriter.write(DensityUtils.wrapContinuation(current), BindingAdapters.unwrapResult(obj));
    }

    @Override
    public void afterResume(Object obj) {
        this.continuation.resumeWith(BindingAdapters.unwrapResult(obj));
    }

    @Override
    public final boolean isDirect() {
        return true;
    }
}
