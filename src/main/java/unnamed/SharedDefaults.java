package unnamed;

/**
 * Shared default values. DEFAULT is the seek state before any playback: position and anchor 0,
 * normal speed, not advancing, no duration (guess from SeekState's fields and FfmpegPlayer's first state).
 */
public final class SharedDefaults {
    public static final SeekState DEFAULT = new SeekState(0L, 0L, 1.0f, false, -1L);

    private SharedDefaults() {
    }
}
