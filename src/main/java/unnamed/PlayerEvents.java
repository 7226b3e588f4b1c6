package unnamed;

/**
 * Requests put on the player event bus (ChannelHolder) for the service: PLAY holds the wake lock
 * and starts playback, PAUSE pauses, FAVORITE_CHANGED tells that the current song's favourite state
 * changed.
 */
public enum PlayerEvents {
    PLAY,
    PAUSE,
    FAVORITE_CHANGED
}
