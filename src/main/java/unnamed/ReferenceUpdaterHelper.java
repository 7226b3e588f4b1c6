/*
 * Implements SharedUtils' atomic field operations with five AtomicReferenceFieldUpdaters supplied
 * by the caller. The set methods use lazySet on a QueueNode's thread and next fields. The cas
 * methods pass the head, listeners or value updater to AlbumResolver.compareAndSet for a
 * QueueSync. Each updater must be built for the class of the object its method passes, otherwise
 * the updater throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaterHelper extends SharedUtils {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public ReferenceUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setNext(QueueNode queueNode, QueueNode node) {
        // lazySet is an ordered store without a full fence, so other threads may not see the new
        // link right away.
        this.nextUpdater.lazySet(queueNode, node);
    }

    @Override
    public final void setThread(QueueNode queueNode, Thread thread) {
        this.threadUpdater.lazySet(queueNode, thread);
    }

    @Override
    public final boolean casListeners(QueueSync queueSync, QueueWaiter expect, QueueWaiter update) {
        return AlbumResolver.compareAndSet(this.listenersUpdater, queueSync, expect, update);
    }

    @Override
    public final boolean casValue(QueueSync queueSync, Object expect, Object update) {
        return AlbumResolver.compareAndSet(this.valueUpdater, queueSync, expect, update);
    }

    @Override
    public final boolean casHead(QueueSync queueSync, QueueNode expect, QueueNode update) {
        return AlbumResolver.compareAndSet(this.headUpdater, queueSync, expect, update);
    }
}
