package unnamed;

/**
 * What a player backend is, fixed when it is built. Only tempFirst is read: a player that sets it
 * (the cast player) takes song starts through a dispatched task instead of playing them directly.
 */
public final class PlaybackState2 {
    public final boolean tempFirst;

    public PlaybackState2(boolean gapless, boolean crossfade, boolean effects, boolean tempFirst, boolean speed, boolean replayGain) {
        this.tempFirst = tempFirst;
    }
}
