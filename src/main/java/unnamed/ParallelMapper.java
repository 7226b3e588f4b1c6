/*
 * Maps a list in parallel on lazily created thread pools. mapParallel suspends a coroutine: it
 * queues one ParallelInvokeTask per element on the cpu pool, all sharing a results array and a
 * countdown, and the last task resumes the continuation. mapParallelNotNull is the blocking
 * counterpart, built on futures. Both pools are created on first use through SynchronizedLazy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ParallelMapper {
    public static final SynchronizedLazy ioPool;
    public static final SynchronizedLazy cpuPool;

    public static Object mapParallel(List elements, Function1 transform, ContinuationImpl2 continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(DensityUtils.intercept(continuation), 1);
        cont.initCancellability();
        // An empty list resumes at once with an empty list, because no task would ever bring the
        // counter to zero.
        if (elements.isEmpty()) {
            cont.resume(EmptyList.INSTANCE, (Function1) null);
        } else {
            // Results are written by element index, so the final list keeps element order whatever
            // order the tasks finish in.
            Object[] results = new Object[elements.size()];
            AtomicInteger remaining = new AtomicInteger(elements.size());
            int index = 0;

            for (Object item : elements) {
                final int i = index++;
                if (i < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                ((ThreadPoolExecutor) cpuPool.getValue()).execute(new ParallelInvokeTask(results, i, transform, item, remaining, cont));
            }
        }

        // The last task may already have resumed on a pool thread before this call; then getResult
        // returns the list directly instead of the suspension marker.
        Object result = cont.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /** One mapped song and whether it differs from the stored copy. */
    public static final class ParallelResult {
        public final com.pelvefen.music.models.Song song;
        public final boolean changed;

        public ParallelResult(com.pelvefen.music.models.Song song, boolean changed) {
            this.song = song;
            this.changed = changed;
        }
    }

    /**
     * Runs transform on every element on the cpu pool, waits for all, and returns the non-null
     * results in element order. Callers pass ioPool (the processor count the cpu pool is sized
     * from) as the parallelism they expect.
     */
    public static <T> List<ParallelResult> mapParallelNotNull(List<? extends T> elements, SynchronizedLazy parallelism, Function1<? super T, ParallelResult> transform) throws InterruptedException, ExecutionException {
        ExecutorService executor = (ExecutorService) cpuPool.getValue();
        List<Future<ParallelResult>> futures = new ArrayList<>(elements.size());
        for (T item : elements) {
            Callable<ParallelResult> task = () -> transform.invoke(item);
            futures.add(executor.submit(task));
        }
        List<ParallelResult> results = new ArrayList<>(elements.size());
        for (Future<ParallelResult> future : futures) {
            // get blocks until that task finishes and rethrows its failure wrapped in
            // ExecutionException, so one failing element makes the whole call throw while other
            // tasks keep running on the pool.
            ParallelResult value = future.get();
            if (value != null) {
                results.add(value);
            }
        }
        return results;
    }

    static {
        SingletonProvider ioProvider = new SingletonProvider(25);
        ioPool = new SynchronizedLazy(ioProvider);
        SingletonProvider cpuProvider = new SingletonProvider(26);
        cpuPool = new SynchronizedLazy(cpuProvider);
    }
}
