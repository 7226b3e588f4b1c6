package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Whether Google Play services are installed, enabled and at least the given version on this
 * device: status 0 means usable, any other value names the problem. Play services' own
 * availability check does the work.
 */
public final class ServiceAvailability {
    public static final ServiceAvailability instance = new ServiceAvailability();

    private ServiceAvailability() {
    }

    public int statusFor(Context context, int minimumVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minimumVersion);
    }
}
