/*
 * Handles the result of a queue fetch for an owner. It logs any non-zero status code and clears
 * the owner's pending-request field for this mode. If the owner's queue still holds items, it
 * re-posts the flush task on the owner's handler after 500 ms.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.Status;

public final class QueueFetchCallback implements ResultCallback4 {
    public final int mode;
    public final Flushable2 owner;

    public QueueFetchCallback(final Flushable2 owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(final StatusProvider statusProvider) {
        final StatusResult statusResult = (StatusResult) statusProvider;
        // Mode 0 handles a fetch of queue items and clears pendingFetch. Every other mode handles
        // a fetch of item ids and clears pendingIdsFetch.
        switch (this.mode) {
            default: {
                final Status status = statusResult.getStatus();
                final int statusCode = status.ã;
                if (statusCode != 0) {
                    this.owner.logger.warn("Error fetching queue item ids, statusCode=" + statusCode + ", statusMessage=" + status.ā);
                }
                this.owner.pendingIdsFetch = null;
                // Reschedule the flush while items are still queued
                if (!this.owner.queue.isEmpty()) {
                    // Removing flushTask before posting it again means repeated results push the
                    // flush back instead of queuing another copy of the task from this path.
                    this.owner.handler.removeCallbacks(this.owner.flushTask);
                    this.owner.handler.postDelayed(this.owner.flushTask, 500L);
                    return;
                }
                break;
            }
            case 0: {
                final Status status2 = statusResult.getStatus();
                final int statusCode2 = status2.ã;
                if (statusCode2 != 0) {
                    this.owner.logger.warn("Error fetching queue items, statusCode=" + statusCode2 + ", statusMessage=" + status2.ā);
                }
                this.owner.pendingFetch = null;
                if (!this.owner.queue.isEmpty()) {
                    this.owner.handler.removeCallbacks(this.owner.flushTask);
                    this.owner.handler.postDelayed(this.owner.flushTask, 500L);
                    return;
                }
                break;
            }
        }
    }
}
