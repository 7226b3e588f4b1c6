package unnamed;

/**
 * Why a song started: picked by the user, or reached by playback on its own.
 */
public enum PlaybackReason {
    USER_PICK,
    AUTOPLAY
}
