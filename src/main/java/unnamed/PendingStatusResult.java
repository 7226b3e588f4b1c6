/*
 * A pending result whose failure case produces a StatusResult of kind 0 that carries the given
 * status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingStatusResult extends BasePendingResult {
    @Override
    public final StatusProvider createFailedResult(Status status) {
        return new StatusResult(this, status);
    }
}
