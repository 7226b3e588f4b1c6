/*
 * Listens for telephony display-info changes and pushes a derived state to the
 * NetworkStateTracker.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener
{
    public final NetworkStateTracker manager;

    public DisplayInfoCallback(NetworkStateTracker manager) {
        this.manager = manager;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo tdi) {
        int overrideNetworkType = tdi.getOverrideNetworkType();

        // Override network types 3, 4 and 5 report state 10, and every other type reports 5; for
        // example, type 0 gives 5.
        manager.updateState(
                overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5
                        ? 10
                        : 5
        );
    }
}
