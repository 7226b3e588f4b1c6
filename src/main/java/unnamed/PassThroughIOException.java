/*
 * IOException subtype that adds no fields, constructors or behaviour of its own.
 */
package unnamed;

import java.io.IOException;

public final class PassThroughIOException extends IOException {
}
