/*
 * Receives the loader's outcome for a SpannableProcessor. A failure goes to the coordinator's
 * reportError. A ready entry builds the formatter and hands off the requests that were queued
 * while loading.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

public final class ProcessCallback extends Log2 {
	public final SpannableProcessor processor;

	public ProcessCallback(SpannableProcessor processor) {
		this.processor = processor;
	}

	@Override
	public final void onError(Throwable th) {
		processor.coordinator.reportError(th);
	}

	@Override
	public final void onReady(CacheHolder2 entry) {
		processor.source = entry;

		// source is set before the formatter is built from it. On API 34 and later the executor
		// comes from ExecutorFactory.create; below that it comes from
		// ApiExceptionFactory.createFallback.
		processor.formatter = new AnchorHolder(processor.source, processor.coordinator.cacheLimit, processor.coordinator.mainThread,
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? ExecutorFactory.create() : ApiExceptionFactory.createFallback());

		LyricsCoordinator coordinator = processor.coordinator;
		List pending = new ArrayList<>();

		ReadWriteLock rwLock = (ReadWriteLock) coordinator.lock;
		Lock write = rwLock.writeLock();
		// Switching state to 1 and draining the queue under one write lock means code holding the
		// same lock sees either the old state with its queue or state 1 with an empty queue.
		write.lock();

		try {
			coordinator.state = 1;
			pending.addAll(coordinator.queue);
			coordinator.queue.clear();
		} finally {
			write.unlock();
		}

		// Posted after unlocking, so the drained list is handed to the handler outside the lock.
		coordinator.handler.post(new PostTask(pending, coordinator.state));
	}
}
