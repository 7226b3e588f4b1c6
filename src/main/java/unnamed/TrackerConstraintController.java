/*
 * Decides, for one kind of device condition, whether a periodic work spec asks for it and whether
 * the tracker's current value leaves it unmet. The kind, fixed at construction, selects the
 * work-spec field hasConstraint reads, how isConstrained interprets the tracked value, and the
 * number getReason reports. Network kinds read a NetworkState, while the others read a Boolean
 * that must be true.
 */
package unnamed;

import androidx.work.NetworkType;
import android.os.Build;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;

public final class TrackerConstraintController extends ConstraintController {
    // Selects which constraint this controller checks: 0 charging, 1 battery not low,
    // 2 network connected, 3 network unmetered, otherwise storage not low.
    public final int kind;
    public final int schedulerLimit;

    public TrackerConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // Kinds 2 and 3 report 7, kind 4 reports 9, and every other kind reports 6.
        switch (kind) {
            case 2:
            case 3:
                this.schedulerLimit = 7;
                break;
            case 4:
                this.schedulerLimit = 9;
                break;
            default:
                this.schedulerLimit = 6;
                break;
        }
    }

    /**
     * Battery-not-low controller: kind 1, with reason 5.
     */
    public TrackerConstraintController(BatteryNotLowTracker tracker) {
        super(tracker);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.schedulerLimit = 5;
    }

    @Override
    public final int getReason() {
        return this.schedulerLimit;
    }

    @Override
    public final boolean hasConstraint(PeriodicWorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.charging;
            case 1:
                return workSpec.constraints.batteryNotLow;
            case 2:
                return workSpec.constraints.networkType == NetworkType.CONNECTED;
            case 3: {
                NetworkType networkType = workSpec.constraints.networkType;
                // Temporarily unmetered networks also count, but only on API level 30 and above.
                return networkType == NetworkType.UNMETERED
                        || Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED;
            }
            default:
                return workSpec.constraints.storageNotLow;
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        switch (this.kind) {
            case 2: {
                NetworkState state = (NetworkState) value;
                Intrinsics.checkNotNullParameter(state, "value");
                // A connected network that is not validated still counts as unmet.
                return !state.isConnected() || !state.isValidated();
            }
            case 3: {
                NetworkState state = (NetworkState) value;
                Intrinsics.checkNotNullParameter(state, "value");
                // A metered connection leaves the unmetered condition unmet.
                return !state.isConnected() || state.isMetered();
            }
            default:
                // The remaining kinds track a Boolean that is true when the condition holds, so
                // false means constrained; a null value throws on unboxing.
                return !((Boolean) value).booleanValue();
        }
    }
}
