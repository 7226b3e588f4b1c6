/*
 * Cleans up one stream on the connection in one of three modes. Modes 0 and 1 send a CANCEL reset,
 * then remove the stream id from currentPushRequests under the connection's lock. Any other mode
 * only removes the id. The list constructor always sets mode 0, and the other takes the mode from
 * i2. Returns -1 in every case.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RemoveStreamTask extends Job2 {
    public final int mode;
    public final Connection connection;
    public final int streamId;

    public RemoveStreamTask(String str, Connection connection, int i, List list, boolean z) {
        super(str, true);
        this.mode = 0;
        this.connection = connection;
        this.streamId = i;
    }

    public RemoveStreamTask(String str, Connection connection, int i, Object obj, int i2) {
        super(str, true);
        this.mode = i2;
        this.connection = connection;
        this.streamId = i;
    }

    @Override
    public final long execute() {
        switch (this.mode) {
            case 0:
                try {
                    // If rstStream throws, the catch is reached before the removal, so the id
                    // stays in currentPushRequests.
                    this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
                    synchronized (this.connection) {
                        this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
                    }
                } catch (IOException unused) {
                }
                return -1L;
            case 1:
                try {
                    this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
                    synchronized (this.connection) {
                        this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
                    }
                } catch (IOException unused2) {
                }
                return -1L;
            default:
                // Example: mode 2 writes nothing and only drops the id.
                synchronized (this.connection) {
                    this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
                }
                return -1L;
        }
    }
}
