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

/**
 * Watches the current audio output route and reports its name and icon to a callback.
 * (media3's ListenerSet, which stood in this class too, is AudioRouteListenerSet.kt.)
 */
class AudioRouteManager {

    /** Route callback. */
    @JvmField
    val proxy: Any?

    /** Application context. */
    @JvmField
    val manager: Any?

    /** Audio manager. */
    @JvmField
    val callback: Any?

    /** Bluetooth adapter. */
    @JvmField
    val listeners: Any?

    /** Main-thread handler. */
    @JvmField
    val queue: Any

    /** Route update task. */
    @JvmField
    val pending: Any

    /** Route callback helper: the device callback that posts [pending] on [queue]. */
    @JvmField
    val lock: Any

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
