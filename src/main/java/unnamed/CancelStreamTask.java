/*
 * Discards byteCount bytes from the source, resets the stream with CANCEL, then drops the stream
 * id from the connection's currentPushRequests. An IOException from the skip or the write ends the
 * task quietly before the removal, so the id stays recorded. Returns -1 in every case.
 */
package unnamed;

import java.io.IOException;
import okio.BufferedSource;

public final class CancelStreamTask extends Job2 {
    public final int byteCount;
    public final Connection connection;
    public final BufferedSource source;
    public final int streamId;

    public CancelStreamTask(String str, Connection connection, int i, BufferedSource bufferedSource, int i2, boolean z) {
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.source = bufferedSource;
        this.byteCount = i2;
    }

    @Override
    public final long execute() {
        try {
            this.source.skip(this.byteCount);
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // Holds the connection's monitor for the removal, as the other tasks that edit
            // currentPushRequests do.
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
            }
            return -1L;
        } catch (IOException unused) {
            return -1L;
        }
    }
}
