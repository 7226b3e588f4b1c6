/*
 * Wraps one child sample stream for a ClippingMediaPeriod and consults the period's shared state
 * on every call. While the period's start is pending, it reports not ready and returns -3 without
 * reading. Once a sample reaches endUs, it emits a buffer with flag 4 and keeps repeating it until
 * seekToUs clears sentEos.
 */
package unnamed;

/** Wraps a sample stream and ends it at the clipping period's end position. */
public final class ClippingSampleStream implements SampleStreamHandle {

    /**
     * Once true, each read returns -4 with flag 4 set and never reaches the child.
     */
    public boolean sentEos;
    public final ClippingMediaPeriod clippingMediaPeriod;
    public final SampleStreamHandle childStream;

    public ClippingSampleStream(ClippingMediaPeriod clippingMediaPeriod, SampleStreamHandle childStream) {
      this.clippingMediaPeriod = clippingMediaPeriod;
      this.childStream = childStream;
    }

    @Override
    public void maybeThrowError() {
      childStream.maybeThrowError();
    }

    /**
     * Never ready while the period's start is pending, whatever the child reports.
     */
    @Override
    public boolean isReady() {
      return !this.clippingMediaPeriod.isPendingStart() && childStream.isReady();
    }

    @Override
    public int skipData(long positionUs) {
      if (this.clippingMediaPeriod.isPendingStart()) {
        return -3;
      }
      return childStream.skipData(positionUs);
    }

    @Override
    public int readData(
        FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
      if (this.clippingMediaPeriod.isPendingStart()) {
        return -3;
      }
      if (sentEos) {
        buffer.setFlags(4);
        return -4;
      }
      // Read before the child read; a Long.MIN_VALUE here combined with a -3 child result ends the
      // stream below.
      long discontinuityTimestampUs = this.clippingMediaPeriod.readDiscontinuity();
      int result = childStream.readData(formatHolder, buffer, readFlags);

      // Any result other than -3 clears the period's lastSeekPositionUs, so getNextLoadPositionUs
      // may report that position again.
      if (this.clippingMediaPeriod.lastSeekPositionUs != -9223372036854775807L && result != -3) {
        this.clippingMediaPeriod.lastSeekPositionUs = -9223372036854775807L;
      }
      if (result == -5) {
        long endUs = this.clippingMediaPeriod.endUs;
        SelectionKey currentFormat = formatHolder.format;
        int encoderDelay = currentFormat.encoderDelay;
        int encoderPadding = currentFormat.encoderPadding;
        // Rebuild the format with adjusted gapless values when an end position is set.
        if (encoderPadding != 0 || encoderDelay != 0) {
          if (endUs != Long.MIN_VALUE) {
            encoderPadding = 0;
          }
          SelectionKeyBuilder reusableFormatBuilder = currentFormat.toBuilder();
          reusableFormatBuilder.encoderPadding = encoderPadding;
          reusableFormatBuilder.encoderDelay = encoderDelay;
          formatHolder.format = new SelectionKey(reusableFormatBuilder);
        }
        return -5;
      }
      long endUs = this.clippingMediaPeriod.endUs;
      // With endUs 10_000_000, a buffer at timeUs 10_000_000 already ends the stream, because the
      // comparison is inclusive.
      if (endUs != Long.MIN_VALUE
          && ((result == -4 && buffer.timeUs >= endUs)
          || (result == -3
          && discontinuityTimestampUs == Long.MIN_VALUE))) {
        buffer.clear();
        buffer.setFlags(4);
        sentEos = true;
        return -4;
      }
      return result;
    }

  }
