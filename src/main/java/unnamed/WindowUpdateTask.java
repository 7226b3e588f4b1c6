/*
 * Writes a window update of unacknowledgedBytes for streamId through the connection's writer; an
 * IOException fails the whole connection, not just the stream. Returns -1 either way.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask extends Job2 {
    public final Connection connection;
    public final int streamId;
    public final long unacknowledgedBytes;

    public WindowUpdateTask(String str, Connection connection, int i, long j) {
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.unacknowledgedBytes = j;
    }

    @Override
    public final long execute() {
        Connection connection = this.connection;
        try {
            connection.writer.windowUpdate(this.streamId, this.unacknowledgedBytes);
            return -1L;
        } catch (IOException e) {
            connection.failConnection(e);
            return -1L;
        }
    }
}
