/*
 * A CoroutineScope over a fixed context that is also AutoCloseable, so try-with-resources cancels
 * the context's job on exit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class CoroutineScopeHolder2 implements AutoCloseable, CoroutineScope {

    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder2(CoroutineContext coroutineContext) {
        // A null context is rejected at construction.
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * Closing cancels the job stored under Job.Key. If the context holds no job, close does
     * nothing.
     */
    @Override
    public final void close() {
        Job.Key jobKey = Job.Key;
        final Job job = (Job) coroutineContext.get(jobKey);
        if (job != null) {
            // Passing null cancels the job without a specific cause.
            job.cancel(null);
        }
    }
}
