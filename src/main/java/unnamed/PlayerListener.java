/*
 * Player event callback interface in which every method has an empty default body, so an
 * implementation overrides only the events it handles and ignores the rest.
 */
package unnamed;

public interface PlayerListener {
    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    /**
     * Receives the reason code together with the positions before and after the jump, each as a
     * PositionInfo.
     */
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    default void onMediaDetailsChanged(MediaDetails mediaDetails) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onPlayerError(PlaybackError error) {
    }

    default void onPlayerErrorChanged(PlaybackError error) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * The reason comes first and the new playWhenReady value second.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onVolumeChanged(float volume) {
    }

    /**
     * Receives the new speed and pitch together as one PlaybackParameters value.
     */
    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    default void onAvailableCommandsChanged(TrackGroupHolder trackGroupHolder) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onTrackSupportChanged(TrackSupportSet trackSupportSet) {
    }

    default void onShuffleModeEnabledChanged(boolean enabled) {
    }
}
