/*
 * Immutable value holding a sleep timer's length and its two options, with equality over all three
 * fields. Changing it means building a new instance, as adjustTime does with the current options
 * and a new length.
 */
package unnamed;

public final class SleepTimerConfig {

    public final long durationMs;
    public final boolean finishCurrentSong;
    public final boolean fadeOut;

    public SleepTimerConfig(long durationMs, boolean finishCurrentSong, boolean fadeOut) {
        this.durationMs = durationMs;
        this.finishCurrentSong = finishCurrentSong;
        this.fadeOut = fadeOut;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof SleepTimerConfig)) return false;

        SleepTimerConfig config = (SleepTimerConfig) o;

        if (durationMs != config.durationMs) return false;

        if (finishCurrentSong != config.finishCurrentSong) return false;

        return fadeOut == config.fadeOut;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields that equals compares.
        return Boolean.hashCode(fadeOut) + HashUtils.mixBoolean(Long.hashCode(durationMs) * 31, finishCurrentSong, 31);
    }

    @Override
    public final String toString() {
        return "SleepTimerConfig(durationMs=" + durationMs + ", finishCurrentSong=" + finishCurrentSong + ", fadeOut=" + fadeOut + ")";
    }
}
