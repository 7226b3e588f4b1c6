/*
 * Runnable that takes the last MediaPeriodId from the pass-through's request holder and obtains a
 * period handle for it. It then sends message 1006 with a CallbackLibraryAdapter built from that
 * handle and the stored sequence number. An empty item list leaves the id null, and null is still
 * passed to obtainPeriod.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LastItemRunnable implements Runnable {
    public final HandlerBinding handlerBinding;
    public final long seqNumber;

    public LastItemRunnable(HandlerBinding handlerBinding, long j) {
        this.handlerBinding = handlerBinding;
        this.seqNumber = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PassThroughFunction passThroughFunction = this.handlerBinding.passThrough;
        MediaPeriodId mediaPeriodId = null;
        RequestHolder requestHolder = passThroughFunction.requestHolder;

        if (!((ImmutableList) requestHolder.items).isEmpty()) {
            ImmutableList immutableList = (ImmutableList) requestHolder.items;
            Object next;

            if (immutableList != null) {
                if (immutableList.isEmpty()) {
                    throw new NoSuchElementException();
                }
                // The newest entry sits at size - 1; for example, three items give index 2.
                next = immutableList.get(immutableList.size() - 1);
            } else {
                Iterator it = immutableList.iterator();
                do {
                    next = it.next();
                } while (it.hasNext());
            }

            mediaPeriodId = (MediaPeriodId) next;
        }

        PeriodHandle periodHandle = passThroughFunction.obtainPeriod(mediaPeriodId);
        passThroughFunction.sendMessage(periodHandle, 1006, new CallbackLibraryAdapter(periodHandle, this.seqNumber));
    }
}
