/*
 * Reads frames from the FrameReader until nextFrame returns false, then closes the connection and
 * the reader. The first read runs in preface mode and must succeed, or an IOException is thrown. A
 * normal end closes with NO_ERROR for the connection and CANCEL for streams. Any IOException, the
 * missing preface included, closes with PROTOCOL_ERROR for both and passes the exception on.
 * Anything else thrown still reaches the finally block, which closes with INTERNAL_ERROR for both.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import okhttp3.internal.Util;

public final class ReaderTask implements Action {
    public final Connection connection;
    public final FrameReader reader;

    public ReaderTask(Connection connection, FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException e = null;
        try {
            boolean prefaceReceived = this.reader.nextFrame(true, this);
            if (!prefaceReceived) {
                throw new IOException("Required SETTINGS preface not received");
            }
            while (this.reader.nextFrame(false, this)) {
            }
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e2) {
            e = e2;
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
            this.connection.close(connectionErrorCode, streamErrorCode, e);
            Util.closeQuietly(this.reader);
        }
        return Unit.INSTANCE;
    }
}
