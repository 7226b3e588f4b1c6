/*
 * Timer task that flushes a batcher's queued ids. A flush happens only when the queue is
 * non-empty, no earlier request is pending and the flush interval is non-zero. It then sends every
 * queued id in one batched request over the batcher's channel, stores the pending result with a
 * QueueFetchCallback and clears the queue.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;
import java.util.TimerTask;

public final class FlushTimerTask extends TimerTask {
    public final Flushable2 batcher;

    public FlushTimerTask(Flushable2 batcher) {
        this.batcher = batcher;
    }

    @Override
    public final void run() {
        Flushable2 batcher = this.batcher;
        ArrayDeque deque = batcher.queue;
        // A non-null pendingResult means an earlier flush is still outstanding, so queued ids wait
        // for a later run.
        if (!deque.isEmpty() && batcher.pendingResult == null && batcher.flushIntervalMillis != 0) {
            ChannelHolder2 channel = batcher.client;
            int[] queueIds = CommonUtils.toIntArray(deque);
            channel.getClass();
            Preconditions.checkNotMainThread();
            BasePendingResult result;
            if (!channel.isConnected()) {
                // When the channel is disconnected, a failed result is still stored and gets the
                // same callback. The queue is cleared anyway, so those ids are not sent again.
                result = ChannelHolder2.createFailedResult();
            } else {
                BatchedRequest batchedRequest = new BatchedRequest(channel, queueIds);
                ChannelHolder2.enqueue(batchedRequest);
                result = batchedRequest;
            }
            batcher.pendingResult = result;
            result.setResultCallback(new QueueFetchCallback(batcher, 0));
            deque.clear();
        }
    }
}
