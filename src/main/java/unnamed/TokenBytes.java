/*
 * Passes the superclass a 25-byte copy of the input, zero-padded if shorter, while getBytes
 * returns the full original array.
 */
package unnamed;

import java.util.Arrays;

public final class TokenBytes extends BaseBytes {
    public final byte[] data;

    public TokenBytes(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    public final byte[] getBytes() {
        return this.data;
    }
}
