/*
 * A ByteArrayOutputStream that hands out its backing array; only the first size() bytes hold
 * written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {

    // Returns the internal buffer without copying it.
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        NullChecks.checkExpressionNotNull(buffer, "buf");
        return buffer;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
