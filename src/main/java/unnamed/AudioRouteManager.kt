package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.pelvefen.music.R
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Either watches the current audio output route, or keeps a set of listeners
 * and dispatches queued events to them. Each field serves one of the two roles,
 * depending on the constructor used.
 */
class AudioRouteManager {

    /** Whether the listeners were released. */
    @JvmField
    var released = false

    /** Route callback, or the thread that owns the listeners. */
    @JvmField
    val proxy: Any?

    /** Application context, or the handler holder used to flush events. */
    @JvmField
    val manager: Any?

    /** Audio manager, or the listener told about flushed events. */
    @JvmField
    val callback: Any?

    /** Bluetooth adapter, or the registered listeners. */
    @JvmField
    val listeners: Any?

    /** Main-thread handler, or the events being dispatched. */
    @JvmField
    val queue: Any

    /** Route update task, or the events waiting to be dispatched. */
    @JvmField
    val pending: Any

    /** Route callback helper, or the lock guarding [released]. */
    @JvmField
    val lock: Any

    /** Whether methods check that they run on the owning thread. */
    @JvmField
    var target = false

    /**
     * Creates a route watcher.
     *
     * @param context Any context; its application context is kept
     * @param routeCallback Receives the route name and icon
     */
    constructor(context: Context, routeCallback: RouteChangedCallback) {
        // Each field is cast back to the type this constructor stores, so the route-watcher
        // methods must only be called on an instance built here.
        proxy = routeCallback
        manager = context.applicationContext
        callback = (manager as Context).getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // getSystemService may return null on devices without Bluetooth; [listeners] then stays
        // null and bond() returns null, so the product name is used instead.
        val bluetoothManager = (manager as Context).getSystemService(BluetoothManager::class.java)
        listeners = bluetoothManager?.adapter
        queue = Handler(Looper.getMainLooper())
        pending = RouteManagerTask(1, this)
        lock = RouteManagerCallback(2, this)
    }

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
     * Returns the trimmed product name of [info], or a generic name when it has none.
     *
     * @param info The output device
     */
    fun currentRoute(info: AudioDeviceInfo): String {
        // A null, empty or blank product name falls back to the generic string.
        return info.productName?.toString()?.trim()?.takeIf {
            it.isNotEmpty()
        } ?: (manager as Context).getString(R.string.u2)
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
     * Picks the preferred output device and reports its name and icon to the route callback.
     */
    fun updateCurrentRoute() {
        val info = (callback as AudioManager).getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .filter {
                // Only supported device types and the built-in outputs are candidates.
                AudioDeviceTypes.isSupported(it) || it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                        || it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
            }
            .minByOrNull {
                // The lowest rank wins, and on a tie the first device listed wins. For example,
                // wired headphones (rank 2) beat the speaker (rank 5). No candidate gives null.
                routePriority(it.type)
            }
        val routeCallback = proxy as RouteChangedCallback
        val context = manager as Context

        val name = if (info == null) {
            context.getString(R.string.u3)
        } else {
            when (info.type) {
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> {
                    context.getString(R.string.u3)
                }

                AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> {
                    context.getString(R.string.u2)
                }

                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLE_HEADSET,
                AudioDeviceInfo.TYPE_BLE_SPEAKER, AudioDeviceInfo.TYPE_HEARING_AID -> {
                    // For Bluetooth-like outputs the paired device's alias or name is preferred,
                    // then the product name.
                    bond(device = info) ?: this.currentRoute(
                        info = info
                    )
                }

                else -> {
                    this.currentRoute(
                        info = info
                    )
                }
            }
        }

        // o6 marks an external output; v4 marks a built-in output or no output at all.
        routeCallback.invoke(
            name,
            if (info != null && info.type != AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                && info.type != AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
            ) R.drawable.o6 else R.drawable.v4
        )
    }

    /**
     * Get the bluetooth device alias, or its name, trimmed; null when unavailable
     *
     * @param device The output device
     */
    @SuppressLint("MissingPermission")
    private fun bond(device: AudioDeviceInfo): String? {
        val adapter = (listeners as BluetoothAdapter?) ?: return null
        // runCatching turns any failure reading the address into null. An empty address also ends
        // with null.
        val address = runCatching {
            device.address
        }.getOrNull()?.takeIf { it.isNotEmpty() } ?: return null
        return try {
            val remoteDevice = adapter.getRemoteDevice(address)
            // The alias exists only from API 30; before that only the name is read.
            val alias = if (Build.VERSION.SDK_INT >= 30) {
                remoteDevice.alias ?: remoteDevice.name
            } else {
                remoteDevice.name
            }
            alias?.trim()?.takeIf { it.isNotEmpty() }
        } catch (e: SecurityException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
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

    companion object {
        /**
         * Ranks an output device type; lower ranks are preferred.
         *
         * @param type The device type
         */
        @JvmStatic
        fun routePriority(type: Int): Int {
            // 8, 23, 26 and 27 are the Bluetooth A2DP, hearing aid and BLE types handled in
            // updateCurrentRoute. 3 and 4 are wired headset and headphones.
            return when (type) {
                8, 23, 26, 27 -> 0
                11, 12, 22 -> 1
                3, 4 -> 2
                5, 6, 9, 19 -> 3
                // The built-in earpiece (1) and speaker (2) rank below unlisted types (4), so any
                // other candidate output wins over them.
                1, 2 -> 5
                else -> 4
            }
        }
    }
}
