package unnamed;

/**
 * How a track's playback ended, as recorded with its play event; the name is stored.
 */
public enum TrackEndReason {
    UNKNOWN,
    MANUAL_NEXT
}
