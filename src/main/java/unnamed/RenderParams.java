package unnamed;

/**
 * Immutable holder: every stored field is final and set once here.
 */
public final class RenderParams {
    public final PlaybackSessionConfig target;
    public final Timeline style;
    public final long duration;
    public final MediaPeriodId palette;
    public final float scale;

    // The last two arguments are accepted but not stored.
    public RenderParams(PlaybackSessionConfig target, Timeline style, MediaPeriodId palette, long duration, float scale, boolean flag, long extra) {
        this.target = target;
        this.style = style;
        this.palette = palette;
        this.duration = duration;
        this.scale = scale;
    }
}
