/*
 * Sends a stream reset carrying statusCode for streamId, and fails the whole connection if that
 * write throws an IOException.
 */
package unnamed;

import java.io.IOException;

public final class StatusTask extends Job2 {
    public final Connection connection;
    public final ErrorCode statusCode;
    public final int streamId;

    public StatusTask(String str, Connection connection, int i, ErrorCode errorCode) {
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.statusCode = errorCode;
    }

    @Override
    public final long execute() {
        Connection connection = this.connection;
        try {
            // Throws NullPointerException for a null statusCode before anything is written; that
            // is not an IOException, so it escapes execute.
            Intrinsics.checkNotNullParameter(this.statusCode, "statusCode");
            connection.writer.rstStream(this.streamId, this.statusCode);
            return -1L;
        } catch (IOException e) {
            connection.failConnection(e);
            return -1L;
        }
    }
}
