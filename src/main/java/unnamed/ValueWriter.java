/*
 * Writes values under field keys; each method returns a ValueWriter, allowing chained calls, and
 * may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeObject(FieldKey field, Object value) throws IOException;

    ValueWriter writeLong(FieldKey field, long value) throws IOException;
}
