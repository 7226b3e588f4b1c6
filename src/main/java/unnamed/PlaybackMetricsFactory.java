/*
 * Wraps construction and setters of the platform media metrics builders in static methods. Callers
 * get a fresh builder for network events, playback errors, playback metrics or playback state
 * events, then fill the metrics builder through the helpers. Each helper forwards one value to the
 * builder passed in; the player name and version helpers return the builder for chaining, and the
 * other helpers return nothing.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;

public abstract class PlaybackMetricsFactory {
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        // Stamps a fixed player name string rather than one supplied by the caller.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        // Stamps a fixed version string that is not taken from the caller.
        return builder.setPlayerVersion("1.10.0");
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void resetVideoFramesPlayed(PlaybackMetrics.Builder builder) {
        // Sets the played video frame count to zero rather than to a measured value.
        builder.setVideoFramesPlayed(0);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    public static void setNetworkTransferDuration(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }
}
