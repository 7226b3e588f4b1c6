/*
 * Exposes the Google Play services Status held by the implementing object.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
    Status getStatus();
}
