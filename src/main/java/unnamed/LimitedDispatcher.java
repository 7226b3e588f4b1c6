/*
 * Coroutine dispatcher that runs at most parallelism tasks at a time on top of another dispatcher.
 * Each dispatch adds the runnable to a shared TaskQueue, then tries to claim a worker slot counted
 * in runningWorkers. If it gets one, it takes the head of the queue and hands it, wrapped in a
 * DispatchedTask, to the wrapped dispatcher. Slots are released in nextTask when the queue runs
 * dry. Delay calls are forwarded unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DispatchedTask;
import kotlin.coroutines.CoroutineContext;

public final class LimitedDispatcher extends CoroutineDispatcher implements Delay {
    /**
     * newUpdater looks the field up by this exact name string and fails at class load if it does
     * not match the declared volatile int.
     */
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    /**
     * Count of claimed worker slots: raised by tryAcquireWorker and the recheck in nextTask,
     * lowered only in nextTask when a poll finds nothing.
     */
    private volatile int runningWorkers$volatile;
    public final Delay delegate;
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final TaskQueue queue;
    public final Object lock;

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        Delay delay;
        // Timed work goes to the wrapped dispatcher when it implements Delay, otherwise to
        // DefaultDelay.INSTANCE.
        if (dispatcher instanceof Delay) {
            delay = (Delay) dispatcher;
        } else {
            delay = null;
        }

        this.delegate = delay == null ? DefaultDelay.INSTANCE : delay;
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, ChunkQueue chunkQueue) {
        delegate.scheduleResumeAfterDelay(j, chunkQueue);
    }

    @Override
    public final Disposable invokeOnTimeout(long j, Runnable runnable, CoroutineContext source2) {
        return delegate.invokeOnTimeout(j, runnable, source2);
    }

    @Override
    public final void dispatch(CoroutineContext source2, Runnable runnable) {
        queue.add(runnable);
        // The unlocked read is a quick rejection; tryAcquireWorker repeats the check under the
        // lock, so two callers cannot both take the last slot. Example: parallelism 2 with 2
        // running leaves the runnable queued and returns.
        if (runningWorkersUpdater.get(this) >= parallelism || !tryAcquireWorker()) {
            return;
        }
        // Takes the queue head rather than the runnable just added, so work leaves in queue order;
        // null means nextTask found the queue empty and already gave the slot back.
        Runnable task = nextTask();
        if (task == null) {
            return;
        }
        DispatchedTask dispatchedTask = new DispatchedTask(this, 3, task);
        dispatcher.dispatch(this, dispatchedTask);
    }

    @Override
    public final void dispatchYield(CoroutineContext source2, Runnable runnable) {
        queue.add(runnable);
        if (runningWorkersUpdater.get(this) >= parallelism || !tryAcquireWorker()) {
            return;
        }
        Runnable task = nextTask();
        if (task == null) {
            return;
        }
        DispatchedTask dispatchedTask = new DispatchedTask(this, 3, task);
        // Same path as dispatch, but the wrapped dispatcher is asked through dispatchYield.
        dispatcher.dispatchYield(this, dispatchedTask);
    }

    /**
     * Returns the next queued task, or null after giving up one slot. The decrement and the size
     * recheck share the lock with tryAcquireWorker, so a runnable added between the failed poll
     * and the decrement is noticed: the slot is taken back and the loop polls again instead of
     * leaving that runnable in the queue with no slot released for it.
     */
    public final Runnable nextTask() {
        while (true) {
            Runnable task = (Runnable) queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (lock) {
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
                atomicIntegerFieldUpdater.decrementAndGet(this);
                if (queue.size() == 0) {
                    return null;
                }
                atomicIntegerFieldUpdater.incrementAndGet(this);
            }
        }
    }

    public final boolean tryAcquireWorker() {
        synchronized (lock) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
            if (atomicIntegerFieldUpdater.get(this) < parallelism) {
                atomicIntegerFieldUpdater.incrementAndGet(this);
                return true;
            }
            return false;
        }
    }

    @Override
    public final String toString() {
        return dispatcher + ".limitedParallelism(" + parallelism + ')';
    }
}
