/*
 * Wraps a MediaSource and forwards most calls to it, but caps the positions it reports at endUs,
 * where Long.MIN_VALUE means no end bound. selectTracks unwraps ClippingSampleStream handles into
 * child streams and hands those to the source. It then wraps the results again, reusing a wrapper
 * whenever its child is unchanged. pendingStartUs holds a start position that blocks every
 * wrapper's reads until getNextLoadPositionUs consumes it or seekToUs clears it.
 * lastSeekPositionUs is shared with the wrappers, which reset it after any read result other than
 * -3.
 */
package unnamed;

/** Wraps a media period and clips its sample streams. */
public final class ClippingMediaPeriod
    implements MediaPeriodHandle, PlaybackCallbackRegistrar {

  /**
   * Set by prepare; attach forwards to it, so prepare must run first.
   */
  public PlaybackCallbackRegistrar listener;
  public final MediaSource mediaSource;
  /**
   * Indexed like the handle array from the last selectTracks, with null entries allowed; it starts
   * empty, so a seekToUs before any selection loops over nothing.
   */
  public ClippingSampleStream[] sampleStreams;
  // -9223372036854775807L marks an unset time, Long.MIN_VALUE the end of the source.
  public long pendingStartUs;
  /**
   * The last position returned by getNextLoadPositionUs, kept so the same position is not returned
   * twice in a row.
   */
  public long lastSeekPositionUs;
  /**
   * Positions at or past this value are treated as the end of the clipped period.
   */
  public long endUs;

  /**
   * Creates a new clipping media period.
   *
   * @param mediaSource The media period to clip.
   * @param enableInitialPositionAdjustment Whether to adjust the start position for stream start.
   * @param endUs The end position in microseconds for clipping, or Long.MIN_VALUE to
   *     not specify an end position.
   */
  public ClippingMediaPeriod(
      MediaSource mediaSource, boolean enableInitialPositionAdjustment, long endUs) {
    this.mediaSource = mediaSource;
    sampleStreams = new ClippingSampleStream[0];
    // With adjustment enabled, the start begins pending at 0, so streams report not ready and read
    // nothing until it is consumed.
    pendingStartUs = enableInitialPositionAdjustment ? 0 : -9223372036854775807L;
    this.lastSeekPositionUs = -9223372036854775807L;
    this.endUs = endUs;
  }

  @Override
  public boolean isReady() {
    return mediaSource.isReady();
  }

  /**
   * Hands this period, not the argument, to the listener stored by prepare.
   */
  @Override
  public void attach(MediaPeriodHandle playerCallback) {
    PlaybackCallbackRegistrar callback =
        this.listener;
    callback.attach(this);
  }

  /**
   * Returns the source's enable position raised to segmentStartUs and capped at endUs, and
   * rewrites sampleStreamHandles in place with wrapper streams.
   */
  @Override
  public long selectTracks(
      FlashPayload[] flashPayloads,
      boolean[] formatChanges,
      SampleStreamHandle[] sampleStreamHandles,
      boolean[] formatEvaluator,
      long segmentStartUs) {
    // Each non-null incoming handle must be a ClippingSampleStream, or the cast throws.
    sampleStreams = new ClippingSampleStream[sampleStreamHandles.length];
    SampleStreamHandle[] childStreams = new SampleStreamHandle[sampleStreamHandles.length];
    for (int i = 0; i < sampleStreamHandles.length; i++) {
      sampleStreams[i] = (ClippingSampleStream) sampleStreamHandles[i];
      childStreams[i] = sampleStreams[i] != null ? sampleStreams[i].childStream : null;
    }
    // The source may replace entries of childStreams in place; the loop after it reads them back.
    long enablePositionUs =
        mediaSource.selectTracks(
            flashPayloads, formatChanges, childStreams, formatEvaluator, segmentStartUs);
    // Example: the source returns 2_000_000 for a request of 3_000_000, giving 3_000_000; with
    // endUs 2_500_000 the result becomes 2_500_000.
    long clippedEnablePositionUs = Math.max(enablePositionUs, segmentStartUs);
    if (this.endUs != Long.MIN_VALUE) {
      clippedEnablePositionUs = Math.min(clippedEnablePositionUs, this.endUs);
    }

    // The pending start stays unless the enabled position was reached and every selected
    // format has a known sample type from the list below.
    long newPendingStartUs = -9223372036854775807L;
    // A pending start can only be kept, never created, here; if none exists it stays unset.
    if (isPendingStart()) {
      // The start stays pending whenever the source enabled before the requested position.
      boolean keepPendingStart = enablePositionUs < segmentStartUs;
      // An enable position of exactly 0 skips the format scan.
      if (!keepPendingStart && enablePositionUs != 0) {
        for (FlashPayload flashPayload : flashPayloads) {
          if (flashPayload != null) {
            // Only the first format of each payload is checked, and a null MIME type keeps the
            // start pending.
            String mimeType = flashPayload.formats[0].sampleMimeType;
            if (mimeType == null) {
              keepPendingStart = true;
              break;
            }
            switch (mimeType) {
              case "audio/eac3-joc":
              case "application/vnd.dvb.ait":
              case "application/x-icy":
              case "application/x-camera-motion":
              case "application/id3":
              case "audio/mpeg-L1":
              case "audio/mpeg-L2":
              case "application/meta":
              case "audio/ac3":
              case "audio/raw":
              case "application/x-media3-cues":
              case "application/x-itut-t35":
              case "application/x-emsg":
              case "video/apv":
              case "audio/eac3":
              case "audio/flac":
              case "audio/mpeg":
              case "application/x-scte35":
              case "audio/g711-alaw":
              case "audio/g711-mlaw":
                break;
              default:
                keepPendingStart = true;
                break;
            }
            // The scan stops at the first payload that keeps the start pending.
            if (keepPendingStart) {
              break;
            }
          }
        }
      }
      if (keepPendingStart) {
        // The kept start is replaced by the clipped enable position, not the earlier pending
        // value.
        newPendingStartUs = clippedEnablePositionUs;
      }
    }

    this.pendingStartUs = newPendingStartUs;

    // A null child clears its wrapper, and a changed child gets a new wrapper with sentEos false.
    // An unchanged child keeps its wrapper and that wrapper's sentEos flag.
    for (int i = 0; i < sampleStreamHandles.length; i++) {
      if (childStreams[i] == null) {
        sampleStreams[i] = null;
      } else if (sampleStreams[i] == null
          || sampleStreams[i].childStream != childStreams[i]) {
        sampleStreams[i] = new ClippingSampleStream(this, childStreams[i]);
      }
      sampleStreamHandles[i] = sampleStreams[i];
    }
    return clippedEnablePositionUs;
  }

  /**
   * Long.MIN_VALUE reports the end; for example, with endUs 5_000_000 a buffered position of
   * 5_200_000 is reported as Long.MIN_VALUE.
   */
  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = mediaSource.getBufferedPositionUs();
    return bufferedPositionUs == Long.MIN_VALUE
        || (this.endUs != Long.MIN_VALUE
                && bufferedPositionUs >= this.endUs)
        ? Long.MIN_VALUE
        : bufferedPositionUs;
  }

  /**
   * A pending start is consumed once: it is cleared and recorded as lastSeekPositionUs. The single
   * recursive call then cannot recurse again, and its result is returned unless it is unset.
   */
  @Override
  public long getNextLoadPositionUs() {
    if (isPendingStart()) {
      long initialPositionUs = pendingStartUs;
      pendingStartUs = -9223372036854775807L;
      this.lastSeekPositionUs = initialPositionUs;
      long nextPositionUs = getNextLoadPositionUs();
      if (nextPositionUs != -9223372036854775807L) {
        return nextPositionUs;
      }
      // Reached when the source has no new position or its clamped position equals the consumed
      // start.
      return initialPositionUs;
    }
    long nextLoadPositionUs = mediaSource.getNextLoadPositionUs();
    if (nextLoadPositionUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    if (nextLoadPositionUs == Long.MIN_VALUE) {
      return Long.MIN_VALUE;
    }
    // Negative positions are raised to 0 and then capped at endUs; for example, source 7_000_000
    // with endUs 6_000_000 gives 6_000_000.
    long maxAllowedPositionUs = Math.max(0, nextLoadPositionUs);
    if (this.endUs != Long.MIN_VALUE) {
      maxAllowedPositionUs = Math.min(maxAllowedPositionUs, this.endUs);
    }

    // Repeating the previous position returns the unset value, so each distinct position is
    // reported only once until readData resets lastSeekPositionUs.
    if (maxAllowedPositionUs != this.lastSeekPositionUs) {
      this.lastSeekPositionUs = maxAllowedPositionUs;
      return maxAllowedPositionUs;
    }

    return -9223372036854775807L;
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, ByteRange seekParameters) {
    // Position 0 is returned directly without consulting the source.
    if (positionUs == 0) {
      return 0;
    }
    long toleranceBeforeUs = seekParameters.toleranceBeforeUs;
    long toleranceAfterUs = seekParameters.toleranceAfterUs;
    // The earlier tolerance cannot reach below 0; for example, position 4_000_000 with tolerance
    // 5_000_000 gives 4_000_000.
    long constrainedBeforeUs = Math.max(0, Math.min(toleranceBeforeUs, positionUs));
    long endUs = this.endUs;
    // The later tolerance cannot pass endUs; for example, endUs 4_500_000, position 4_000_000 and
    // tolerance 1_000_000 give 500_000, and a position past endUs gives 0.
    long constrainedAfterUs = Math.max(0, Math.min(toleranceAfterUs, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs));
    // A new ByteRange is built only when a bound changed; otherwise the caller's object is passed
    // through.
    ByteRange clippedSeekParameters = constrainedBeforeUs != seekParameters.toleranceBeforeUs || constrainedAfterUs != toleranceAfterUs
        ? new ByteRange(constrainedBeforeUs, constrainedAfterUs)
        : seekParameters;
    return mediaSource.getAdjustedSeekPositionUs(positionUs, clippedSeekParameters);
  }

  /**
   * The source is prepared with this period as its callback, not the caller's callback.
   */
  @Override
  public void prepare(PlaybackCallbackRegistrar callback, long positionUs) {
    this.listener = callback;
    mediaSource.prepare(this, positionUs);
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaSource.getTrackGroups();
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    return mediaSource.continueLoading(loadingInfo);
  }

  /**
   * Discontinuities at or past endUs are suppressed, and Long.MIN_VALUE is returned;
   * ClippingSampleStream reads that value to detect the end.
   */
  @Override
  public long readDiscontinuity() {
    long discontinuityUs = mediaSource.readDiscontinuity();
    if (discontinuityUs != Long.MIN_VALUE
        && (this.endUs == Long.MIN_VALUE || discontinuityUs < this.endUs)) {
      return discontinuityUs;
    }
    return Long.MIN_VALUE;
  }

  @Override
  public void maybeThrowPrepareError() {
    mediaSource.maybeThrowPrepareError();
  }

  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    mediaSource.discardBuffer(positionUs, toKeyframe);
  }

  /**
   * Clears the pending start so reads can resume at once, and resets sentEos so wrappers that
   * ended can deliver samples again.
   */
  @Override
  public long seekToUs(long positionUs) {
    pendingStartUs = -9223372036854775807L;
    for (ClippingSampleStream sampleStream : sampleStreams) {
      if (sampleStream != null) {
        sampleStream.sentEos = false;
      }
    }
    long seekUs = mediaSource.seekToUs(positionUs);
    // The source's result is clamped the same way as the other reported positions.
    long maxAllowedSeekUs = Math.max(0, seekUs);
    if (this.endUs != Long.MIN_VALUE) {
      maxAllowedSeekUs = Math.min(maxAllowedSeekUs, this.endUs);
    }
    return maxAllowedSeekUs;
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaSource.reevaluateBuffer(positionUs);
  }

  /**
   * Read by every wrapper to block readiness, skipping and reading.
   */
  public boolean isPendingStart() {
    return pendingStartUs != -9223372036854775807L;
  }
}
