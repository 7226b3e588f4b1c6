/*
 * Checked exception that wraps a Status. Its message is the status field ã, a colon and the field
 * ā, with nothing after the colon when ā is null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException
        extends Exception {
    public final Status status;

    public StatusException(Status paramStatus) {
        super(paramStatus.ã + ": " + (paramStatus.ā == null ? "" : paramStatus.ā));
        this.status = paramStatus;
    }

    public final Status getStatus() {
        return this.status;
    }

    /**
     * Reads ã straight from the wrapped status, the same value that begins the message.
     */
    public final int getStatusCode() {
        return this.status.ã;
    }
}
