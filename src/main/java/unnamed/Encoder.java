/*
 * Encodes a data object into a target, either of any type, and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Encoder {
    void encode(Object data, Object target) throws IOException;
}
