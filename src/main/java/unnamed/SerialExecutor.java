/*
 * Runs submitted tasks one at a time on an underlying executor, in submission order. Each runnable
 * is wrapped in a task object and queued. When nothing is active, scheduleNext polls the queue,
 * records the head as activeTask and hands it to the underlying executor. execute starts work only
 * when activeTask is null, so scheduleNext must be called again after each task finishes for the
 * next one to start.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
	public final Executor executor;
	public final ArrayDeque tasks;
	public Runnable activeTask;
	/**
	 * mode selects the wrapper and the constructor check: modes 0 and 2 wrap with ExecutorTask,
	 * and mode 1 wraps with TagEditorLibraryTask and rejects a null executor.
	 */
	public final int mode;
	/**
	 * Guards tasks and activeTask in execute and in the scheduleNext branches that synchronize.
	 */
	public final Object lock;

	@Override
	public final void execute(Runnable runnable) {
		switch (mode) {
			case 0:
				synchronized (lock) {
					tasks.add(new ExecutorTask(this, 0, runnable));
					// A new task starts here only when none is active; otherwise it waits in the
					// queue behind the running one.
					if (activeTask == null) {
						this.scheduleNext();
					}
				}
				return;
			case 1:
				Intrinsics.checkNotNullParameter(runnable, "command");
				synchronized (lock) {
					tasks.offer(new TagEditorLibraryTask(runnable, 4, this));
					if (activeTask == null) {
						this.scheduleNext();
					}
				}
				return;
			default:
				synchronized(lock) {
					tasks.add(new ExecutorTask(this, 0, runnable));
					if (activeTask == null) {
						this.scheduleNext();
					}
				}
		}
	}

	public SerialExecutor(Executor executor, int mode) {
		this.mode = mode;
		switch (mode) {
			case 1:
				Intrinsics.checkNotNullParameter(executor, "executor");
				this.executor = executor;
				this.tasks = new ArrayDeque();
				this.lock = new Object();
				return;
			default:
				this.executor = executor;
				this.tasks = new ArrayDeque();
				this.lock = new Object();
				return;
		}
	}

	public final void scheduleNext() {
		switch (this.mode) {
			case 0: {
				// This mode polls without taking the lock
				final Runnable next = (Runnable) this.tasks.poll();
				// activeTask is set even when poll returns null, so a drained queue resets it and
				// the next execute starts work again.
				this.activeTask = next;
				if (next != null) {
					this.executor.execute(next);
				}
				return;
			}
			case 1:
				synchronized (this.lock) {
					final Runnable next = (Runnable) this.tasks.poll();
					this.activeTask = next;
					if (next != null) {
						this.executor.execute(next);
					}
				}
				return;
			default:
				synchronized (this.lock) {
					final Runnable next = (Runnable) this.tasks.poll();
					this.activeTask = next;
					if (next != null) {
						this.executor.execute(next);
					}
				}
				return;
		}
	}

	/**
	 * Uses mode 2, the default branch, with no null check on the executor.
	 */
	public SerialExecutor(Executor taskExecutor) {
		this.mode = 2;
		this.lock = new Object();
		this.tasks = new ArrayDeque();
		this.executor = taskExecutor;
	}
}
