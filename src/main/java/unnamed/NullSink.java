package unnamed;

import okio.Sink;
import okio.BufferedSource;
import okio.Timeout;

/**
 * Discards everything: write skips byteCount bytes, and close and flush do nothing.
 */
public final class NullSink implements Sink {
  @Override
  public final Timeout timeout() {
    return Timeout.NONE;
  }

  @Override
  public final void write(BufferedSource source, long byteCount) {
    source.skip(byteCount);
  }

  @Override
  public final void close() {}

  @Override
  public final void flush() {}
}
