/*
 * Classifies an audio output by its reported type alone, in one stateless static check.
 */
package unnamed;

import android.media.AudioDeviceInfo;

/** The outputs the route watcher names: Bluetooth, USB, wired and line outputs (AudioRouteManager.routePriority). */
public final class AudioDeviceTypes {
    /**
     * Reads only getType(), so devices of the same type always get the same answer; a null info
     * throws there.
     */
    public static boolean isSupported(AudioDeviceInfo info) {
        switch (info.getType()) {
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
            case AudioDeviceInfo.TYPE_HEARING_AID:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
            case AudioDeviceInfo.TYPE_BLE_SPEAKER:
            case AudioDeviceInfo.TYPE_USB_DEVICE:
            case AudioDeviceInfo.TYPE_USB_ACCESSORY:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_LINE_ANALOG:
            case AudioDeviceInfo.TYPE_LINE_DIGITAL:
            case AudioDeviceInfo.TYPE_HDMI:
            case AudioDeviceInfo.TYPE_AUX_LINE:
                return true;
            // Any other type, such as the built-in speaker, is unsupported.
            default:
                return false;
        }
    }
}
