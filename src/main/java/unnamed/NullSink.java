/*
 * Okio sink that discards everything written to it: write drops the bytes from the source buffer,
 * and close and flush do nothing.
 */
package unnamed;

import okio.Sink;
import okio.Buffer;
import okio.Timeout;

public final class NullSink implements Sink {
  @Override
  public final Timeout timeout() {
    return Timeout.NONE;
  }

  @Override
  public final void write(Buffer source, long byteCount) throws java.io.IOException {
    // Skipping consumes the bytes, so the source buffer drains just as if they had been written.
    source.skip(byteCount);
  }

  @Override
  public final void close() {}

  @Override
  public final void flush() {}
}
