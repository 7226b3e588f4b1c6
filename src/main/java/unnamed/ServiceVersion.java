package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * The lowest Google Play services version the app's libraries were built against.
 */
public final class ServiceVersion {
    public static final int minimum = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private ServiceVersion() {
    }
}
