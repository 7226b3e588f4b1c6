package unnamed

import android.os.Looper
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArraySet

/**
 * media3's ListenerSet, moved out of AudioRouteManager unchanged: it keeps a set of listeners and
 * dispatches queued events to them. Its holders, flush handler and events stand under no name
 * here; only media3's copied AudioTrack release (LibraryTaskRunnable, DelegatingLibraryRunnable)
 * names it, and no app code creates it.
 */
class AudioRouteListenerSet {

    /** Whether the listeners were released. */
    @JvmField
    var released = false

    /** The thread that owns the listeners. */
    @JvmField
    val proxy: Any?

    /** The handler holder used to flush events. */
    @JvmField
    val manager: Any?

    /** The listener told about flushed events. */
    @JvmField
    val callback: Any?

    /** The registered listeners. */
    @JvmField
    val listeners: Any?

    /** The events being dispatched. */
    @JvmField
    val queue: Any

    /** The events waiting to be dispatched. */
    @JvmField
    val pending: Any

    /** The lock guarding [released]. */
    @JvmField
    val lock: Any

    /** Whether methods check that they run on the owning thread. */
    @JvmField
    var target = false

    /**
     * Creates an empty listener set owned by [thread].
     */
    constructor(thread: Thread?) : this(CopyOnWriteArraySet<ListenerHolder2>(), null, thread, null, null, true)

    /**
     * Creates a listener set.
     *
     * @param listenerSet The initial listeners
     * @param looper The looper of the flush handler
     * @param thread The thread that owns the listeners
     * @param handlerFactory Creates the flush handler
     * @param flushListener Told about flushed events
     * @param checkThread Whether methods check that they run on [thread]
     */
    constructor(
        listenerSet: CopyOnWriteArraySet<ListenerHolder2>,
        looper: Looper?,
        thread: Thread?,
        handlerFactory: HandlerFactory?,
        flushListener: FlushListener?,
        checkThread: Boolean
    ) {
        proxy = thread
        listeners = listenerSet
        callback = flushListener
        lock = Any()
        queue = ArrayDeque<Runnable>()
        pending = ArrayDeque<Runnable>()
        // The flush handler exists only when looper, factory and flush listener are all given;
        // otherwise [manager] stays null.
        manager = if (looper != null && handlerFactory != null && flushListener != null) {
            handlerFactory.createHandler(looper, ListenerHandlerCallback(0, this))
        } else {
            null
        }
        target = checkThread
    }

    /**
     * Adds a listener. Does nothing once the set has been released.
     *
     * @param listener the listener to add
     */
    @Suppress("UNCHECKED_CAST")
    fun addListener(listener: Any) {
        // The lock makes the released check and the add atomic with release(), so no listener is
        // added after the set was released.
        synchronized(lock) {
            if (!released) {
                (listeners as CopyOnWriteArraySet<ListenerHolder2>).add(ListenerHolder2(listener))
            }
        }
    }

    /**
     * Moves pending events to the dispatch queue and runs them, unless a dispatch is already running.
     */
    @Suppress("UNCHECKED_CAST")
    fun flushEvents() {
        val handlerHolder = manager as HandlerHolder?
        val flushing = queue as ArrayDeque<Runnable>
        if (target) {
            Checks.checkState(Thread.currentThread() === (proxy as Thread?))
        }
        val queued = pending as ArrayDeque<Runnable>
        if (!queued.isEmpty()) {
            if ((callback as FlushListener?) != null) {
                val handler = handlerHolder!!.handler
                // Only one flush message is pending at a time; it is posted at the front so it
                // runs before other queued messages.
                if (!handler.hasMessages(1)) {
                    val messageHolder = HandlerHolder.obtainMessageHolder()
                    val message = handler.obtainMessage(1)
                    messageHolder.message = message
                    handler.sendMessageAtFrontOfQueue(message)
                    messageHolder.release()
                }
            }
            // A non-empty dispatch queue means a dispatch is already running further up the stack,
            // for example when an event calls sendEvent. The new events are appended so that outer
            // loop runs them in order.
            val shouldDispatch = flushing.isEmpty()
            flushing.addAll(queued)
            queued.clear()
            if (shouldDispatch) {
                while (!flushing.isEmpty()) {
                    // The running event stays at the head until it returns, so a nested flush sees
                    // a non-empty queue and does not start a second loop.
                    flushing.peekFirst().run()
                    flushing.removeFirst()
                }
            }
        }
    }

    /**
     * Queues an event for a snapshot of the current listeners.
     *
     * @param eventFlag The event flag
     * @param event The event to deliver
     */
    @Suppress("UNCHECKED_CAST")
    fun queueEvent(eventFlag: Int, event: ListenerEvent) {
        if (target) {
            Checks.checkState(Thread.currentThread() === (proxy as Thread?))
        }
        // Listeners added after this call do not receive this event, because the task holds a copy
        // of the set.
        val listenerSnapshot = CopyOnWriteArraySet(listeners as CopyOnWriteArraySet<ListenerHolder2>)
        (pending as ArrayDeque<Runnable>).add(QueuedEventTask(listenerSnapshot, eventFlag, event, 1))
    }

    /**
     * Marks all listeners released, telling the flush listener about those with unreported events.
     */
    @Suppress("UNCHECKED_CAST")
    fun release() {
        if (target) {
            Checks.checkState(Thread.currentThread() === (proxy as Thread?))
        }
        synchronized(lock) {
            // After this point addListener ignores new listeners.
            released = true
        }
        for (listenerHolder in listeners as CopyOnWriteArraySet<ListenerHolder2>) {
            val flushListener = callback as FlushListener?
            listenerHolder.released = true
            // Only holders with unreported events are passed to onFlushed. Clearing open first
            // means each holder is reported once.
            if (flushListener != null && listenerHolder.open) {
                listenerHolder.open = false
                flushListener.onFlushed(listenerHolder.listener, listenerHolder.flagsBuilder.build())
            }
        }
        (listeners as CopyOnWriteArraySet<*>).clear()
    }

    /**
     * Queues an event and flushes right away.
     *
     * @param eventFlag The event flag
     * @param event The event to deliver
     */
    fun sendEvent(eventFlag: Int, event: ListenerEvent) {
        // The queued event is dispatched at once unless a dispatch is already running, in which
        // case it runs after the current events.
        queueEvent(eventFlag, event)
        flushEvents()
    }
}
