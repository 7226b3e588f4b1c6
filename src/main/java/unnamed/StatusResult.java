/*
 * Wraps a Status as a StatusProvider and records which constructor built it. Kind 0 comes from a
 * PendingStatusResult, 1 from a ResultHandle and 2 from a bare Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class StatusResult implements StatusProvider {
    public final int kind;
    public final Status status;

    public StatusResult(ResultHandle resultHandle, Status status) {
        this.kind = 1;
        this.status = status;
        // Only this constructor rejects a null handle, throwing NullPointerException after the
        // fields are set; the handle itself is not kept.
        Objects.requireNonNull(resultHandle);
    }

    public StatusResult(PendingStatusResult pendingStatusResult, Status status) {
        this.kind = 0;
        this.status = status;
    }

    public StatusResult(Status status) {
        this.kind = 2;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        switch (this.kind) {
            case 0:
                return this.status;
            case 1:
            default:
                return this.status;
            case 2:
                return this.status;
        }
    }
}
