/*
 * Declares a closeable, flushable destination that takes byteCount bytes from a DataBuffer and
 * exposes a timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface DataSink extends Closeable, Flushable {
	void write(DataBuffer source, long byteCount);

	@Override
	void flush() throws IOException;

	@Override
	void close();

	IoTimeout timeout();
}
