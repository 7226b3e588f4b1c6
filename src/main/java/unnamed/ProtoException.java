/*
 * IOException subtype for protocol message errors, with an optional cause.
 */
package unnamed;

import java.io.IOException;

public class ProtoException extends IOException {
    public ProtoException(String message) {
        super(message);
    }

    public ProtoException(String message, Throwable cause) {
        super(message, cause);
    }
}
