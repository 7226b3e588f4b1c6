/*
 * Static helpers: a shared UTF-8 Charset, a shared zero-length byte array, and updateHash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF8;

    /**
     * Folds bytes[offset, offset+length) into hash as hash*31 + byte, with bytes sign-extended and
     * overflow wrapping. For hash 1 and bytes {2, 3}: 31+2 = 33, then 31*33+3 = 1026. A zero
     * length returns hash unchanged.
     */
    public static int updateHash(int hash, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; ++i) {
            hash = 31 * hash + bytes[i];
        }

        return hash;
    }

    static {
        UTF8 = Charset.forName("UTF-8");
        Charset ISO88591 = Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
    }
}
