/*
 * Declares the operations a media period offers to playback: preparing with a callback registrar
 * and start position, selecting tracks, loading and buffering control, seeking, and reporting
 * positions, track groups and readiness.
 */
package unnamed;

public interface MediaPeriodHandle {
    long adjustSeek(long positionUs, ByteRange byteRange);

    boolean continueLoading(LoadingInfo loadingInfo);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    TrackGroupArray getTrackGroups();

    boolean isReady();

    void maybeThrowPrepareError();

    void prepare(PlaybackCallbackRegistrar playbackCallbackRegistrar, long positionUs);

    void reevaluateBuffer(long positionUs);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long selectTracks(TrackSelection[] selections, boolean[] retainFlags, TrackSelection2[] streams, boolean[] resetFlags, long positionUs);
}
