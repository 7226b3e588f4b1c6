package unnamed;

/**
 * What a player reports to the service through its event flow.
 */
public enum PlayerEvent {
    // The player moved on to the next song by itself (a crossfade finished).
    EVENT,
    // The current song played to its end.
    ENDED,
    // The source or position changed, so position and state are read again.
    SOURCE_CHANGED,
    // The song could not be loaded or played.
    ERROR
}
