/*
 * Reports, as a title and value pair, whether an A2DP Bluetooth audio device is connected, after
 * checking the needed permission. The value is a "true" or "false" string when an adapter is
 * reachable, or a message when permission is denied or no manager or adapter exists.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

public final class BluetoothStateInfo extends InfoItem {

    public final Context mContext;

    public BluetoothStateInfo(Context context) {
        this.mContext = context;
    }

    @Override
    public final String getTitle() {
        return "Bluetooth State";
    }

    @Override
    public final String getValue() {
        // Uses the legacy BLUETOOTH permission when it appears among the listed permission names,
        // otherwise BLUETOOTH_CONNECT, and checks only that one.
        boolean hasLegacyBluetooth = ItemLookup.containsPermission("android.permission.BLUETOOTH", Permissions.getPermissionNames());
        String targetPermission = hasLegacyBluetooth ? "android.permission.BLUETOOTH" : "android.permission.BLUETOOTH_CONNECT";

        // Any result other than 0, which means granted, is treated as denied.
        if (PermissionChecks.checkSelfPermission(mContext, targetPermission) != 0) {
            return "Bluetooth permission denied";
        }

        Object serviceObj = mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothManager bluetoothManager = serviceObj instanceof BluetoothManager ? (BluetoothManager) serviceObj : null;

        if (bluetoothManager != null) {
            BluetoothAdapter adapter = bluetoothManager.getAdapter();
            if (adapter != null) {
                return String.valueOf(adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED);
            }
        }

        return "Bluetooth unavailable";
    }
}
