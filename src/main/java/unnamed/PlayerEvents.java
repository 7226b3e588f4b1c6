package unnamed;

/**
 * Requests put on the player event bus (ChannelHolder) for the service: PLAY holds the wake lock
 * and starts playback, PAUSE pauses.
 */
public enum PlayerEvents {
    PLAY,
    PAUSE
}
