/*
 * Wraps a GZIP stream and counts the bytes it yields. Once the running total passes 67108864
 * bytes, which is 64 MiB of inflated data, it throws IOException.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public final class SizeLimitedInputStream extends FilterInputStream {
    public long bytesRead;
    public final long maxBytes;

    @Override
    public final int read() throws IOException {
        int byteValue = super.read();
        if (byteValue != -1) {
            long j = this.bytesRead;
            this.bytesRead = j + 1;
            // End of stream (-1) is never counted. Exactly 67108864 bytes are allowed, and byte
            // 67108865 throws.
            if (j + 1 > maxBytes) {
                throw new IOException("Inflated stream exceeds " + maxBytes + " bytes");
            }
        }
        return byteValue;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = super.read(bArr, i, i2);
        // Reads that return 0 or -1 are not counted. The counter is raised before the check, so a
        // read that crosses the limit still fills the buffer but then throws; at 67108860 bytes, a
        // read of 8 brings the total to 67108868 and fails.
        if (i3 > 0) {
            long j = this.bytesRead;
            this.bytesRead += i3;
            if (j + i3 > maxBytes) {
                throw new IOException("Inflated stream exceeds " + maxBytes + " bytes");
            }
        }
        return i3;
    }

    public SizeLimitedInputStream(GZIPInputStream gZIPInputStream) {
        super(gZIPInputStream);
        this.maxBytes = 67108864L;
    }
}
