/*
 * Wraps an EventListener so that events and progress reach the delegate, with side effects chosen
 * by mode. Progress calls are forwarded unchanged in every mode. In mode 0, each event first
 * clears backfillNeeded on the shared SenderState. In any other mode, event code 2001 first logs
 * the local sequence number and flushes queued entries on the sender's channel. The SenderState is
 * shared with whoever built the wrapper, so these writes and flushes act on state outside this
 * object.
 */
package unnamed;

import java.util.Objects;

public final class ListenerWrapper2
        implements EventListener {
    public final int mode;
    public final EventListener delegate;
    public final SenderState senderState;

    /**
     * In mode 0, backfillNeeded is cleared even when delegate is null. In other modes, a null
     * delegate skips the code 2001 handling entirely, so nothing is logged or flushed.
     */
    @Override
    public final void onEvent(String targetName, long localId, int eventCode, Object info, long arg4, long arg5) {
        switch (mode) {
            case 0: {
                senderState.backfillNeeded = null;
                EventListener listener = delegate;
                if (listener != null) {
                    listener.onEvent(targetName, localId, eventCode, info, arg4, arg5);
                }
                return;
            }
            default: {
                EventListener listener = delegate;
                if (listener != null) {
                    // Code 2001: the local queue may be out of sync with the receiver's queue
                    if (eventCode == 2001) {
                        ChannelIdentifier label = senderState.label;
                        SenderState localState = senderState;
                        localState.logger.log("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", localState.localSequenceNumber);
                        // The cast requires label.channel to be a ChannelHolder2; any other type
                        // throws ClassCastException before the listener is called.
                        ChannelHolder2 channelHolder = (ChannelHolder2) label.channel;
                        // Only entries whose type is 1 are flushed, each cast to Flushable2.
                        // Entries of other types are left alone, and the flushes finish before the
                        // event is forwarded.
                        for (QueueEntry item : channelHolder.queue) {
                            switch (item.type) {
                                case 1:
                                    ((Flushable2) item.target).flush();
                            }
                        }
                    }
                    listener.onEvent(targetName, localId, eventCode, info, arg4, arg5);
                }
                return;
            }
        }
    }

    @Override
    public final void onProgress(String targetName, long localId, long transferred, long total) {
        switch (mode) {
            case 0: {
                EventListener listener = delegate;
                if (listener != null) {
                    listener.onProgress(targetName, localId, transferred, total);
                }
                return;
            }
            default: {
                EventListener listener = delegate;
                if (listener != null) {
                    listener.onProgress(targetName, localId, transferred, total);
                }
                return;
            }
        }
    }

    /**
     * senderState must be non-null, or requireNonNull throws. eventListener may be null, in which
     * case calls are dropped after the mode 0 side effect. Any value of how other than 1 takes the
     * default branch, and both branches store the same fields.
     */
    public ListenerWrapper2(SenderState senderState, EventListener eventListener, int how) {
        mode = how;
        switch (how) {
            case 1: {
                delegate = eventListener;
                Objects.requireNonNull(senderState);
                this.senderState = senderState;
                return;
            }
            default: {
                delegate = eventListener;
                Objects.requireNonNull(senderState);
                this.senderState = senderState;
                return;
            }
        }
    }
}
