/*
 * One unit of a parallel map. Run on a pool thread, it stores function(input) in its own slot of a
 * shared results array and then counts down a shared counter. The counter must start at the number
 * of tasks, so that the coroutine resumes exactly once, after every slot has been written or left
 * empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ParallelInvokeTask implements Runnable {
    public final Object[] results;
    public final int index;
    public final Function1 function;
    public final Object input;
    public final AtomicInteger remaining;
    public final CancellableContinuationImpl continuation;

    public ParallelInvokeTask(Object[] results, int index, Function1 function, Object input, AtomicInteger remaining, CancellableContinuationImpl continuation) {
        this.results = results;
        this.index = index;
        this.function = function;
        this.input = input;
        this.remaining = remaining;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        Object[] results = this.results;
        try {
            // Each task writes only its own index, so the tasks share the array without a lock.
            results[this.index] = this.function.invoke(this.input);
        } catch (Throwable e) {
            // a failed item leaves null in its slot
        }
        // the last finished task resumes the waiting coroutine with all results
        if (this.remaining.decrementAndGet() == 0) {
            ArrayList list = ItemLookup.asList(results);
            Unit unit = Unit.INSTANCE;
            this.continuation.resume(list, (Function1) null);
        }
    }
}
