package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Base for coroutines: a job that is also the continuation and the scope of its own body.
 */
public abstract class AbstractCoroutine extends CancellableJob implements Continuation, CoroutineScope {
    /**
     * Context of this coroutine: the parent context with this coroutine added as its job.
     */
    public final CoroutineContext context;

    /**
     * Initializes a new job.
     * @param parentContext context of the parent job.
     * @param active     initial active state. Use `false` for lazily started jobs.
     */
    public AbstractCoroutine(
            final CoroutineContext parentContext,
            final boolean active
    ) {
        super(active);
        // The parent job is looked up by its key in the parent context before this coroutine's own
        // context is built.
        this.initParentJob((Job) parentContext.get(Job.Key));
        this.context = parentContext.plus(this);
    }

    @Override
    public final String nameString() {
        // A subclass named Foo gives "Foo was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void handleCancel(final NoSuchElementSignal cause) {
        // Cancellation is passed on to this coroutine's context.
        AppUtils.cancelContext(context, cause);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(final Object result) {
        final Throwable throwable = Result.exceptionOrNull(result);
        // A failed result becomes a CompletedExceptionally not yet marked handled; a success is
        // passed on unchanged.
        final Object completed = this.makeCompletion(throwable == null ? result :
                new CompletedExceptionally(throwable, false));
        // MathUtils.WAITING means completion is still pending, so afterResume is not called now.
        if (completed == MathUtils.WAITING) {
            return;
        }
        afterResume(completed);
    }

    @Override
    public final void onCompletionInternal(final Object state) {
        if (state instanceof CompletedExceptionally) {
            final CompletedExceptionally exception = (CompletedExceptionally) state;
            // A nonzero value from the exception's handled updater means it was already handled.
            this.onCancellation(exception.cause, CompletedExceptionally.handledUpdater.get(exception) != 0);
        } else {
            this.onSuccess(state);
        }
    }

    /**
     * Called when this coroutine completed exceptionally.
     *
     * @param cause the reason of this coroutine's cancellation.
     * @param handled `true` if the exception was already handled.
     */
    public void onCancellation(final Throwable cause, final boolean handled) {
    }

    /**
     * Called when the coroutine completed successfully with a value.
     */
    public void onSuccess(final Object value) {
    }

    public final void startCoroutine(
            final CoroutineStart start, final AbstractCoroutine receiver,
            final BinaryFunction block
    ) {
        // Ordinal 1 starts nothing and ordinals 0, 2 and 3 start the block; any other ordinal
        // throws.
        final int ordinal = start.ordinal();
        final Unit unit = Unit.INSTANCE;
        switch (ordinal) {
            case 0:
                // dispatched start; a failure completes this coroutine and is rethrown
                try {
                    CoroutineUtils.resumeCancellableWith(
                            ContinuationUtils.intercepted(((BaseContinuationImpl) block).create(receiver, this)), unit);
                    return;
                } catch (Throwable e) {
                    this.resumeWith(CoroutineUtils.createFailure(e));
                    throw e;
                }
            case 2:
                // Resumes through the interceptor without the cancellable check used by ordinal 0.
                ContinuationUtils.intercepted(((BaseContinuationImpl) block).create(receiver, this)).resumeWith(unit);
                return;
            case 3: {
                // runs the block right away in the current thread with this coroutine's context
                Object result;
                try {
                    final CoroutineContext context = this.context;
                    // The thread context is installed only while the block runs and is restored in
                    // finally, even if it throws.
                    final Object oldValue = BindingAdapters.updateThreadContext(context, null);
                    try {
                        result = block.invoke(receiver, this);
                    } finally {
                        BindingAdapters.restoreThreadContext(context, oldValue);
                    }
                } catch (Throwable e) {
                    // An exception from the block completes this coroutine exceptionally and is
                    // not rethrown.
                    this.resumeWith(CoroutineUtils.createFailure(e));
                    return;
                }
                // COROUTINE_SUSPENDED means the block will resume this coroutine later, so it is
                // not completed here.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    this.resumeWith(result);
                }
                break;
            }
            case 1:
                break;
            default:
                throw new NoSuchElementSignal('\0');
        }
    }
}
