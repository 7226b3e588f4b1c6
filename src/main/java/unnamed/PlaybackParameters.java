/*
 * Immutable speed and pitch pair with value equality, a shared DEFAULT of 1.0 for both, and the
 * speed also kept scaled to thousandths.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    public final int scaledUserSpeed;

    static {
        Bootstrap.fieldKey(0);
        Bootstrap.fieldKey(1);
    }

    /**
     * Both values must be positive; the two conditions go to ContextProvider.checkArgument before
     * any field is set.
     */
    public PlaybackParameters(float speed, float pitch) {
        ContextProvider.checkArgument(speed > 0.0f);
        ContextProvider.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Rounds to the nearest thousandth of speed: speed 1.5 gives 1500, and 0.9996 gives 1000.
        scaledUserSpeed = Math.round(1000.0f * speed);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) obj;
        return speed == other.speed && pitch == other.pitch;
    }

    public final int hashCode() {
        // Combines the raw bit patterns of speed and pitch with 31 as the multiplier, so pairs
        // that compare equal also hash alike.
        return ((Float.floatToRawIntBits(speed) + 527) * 31) + Float.floatToRawIntBits(pitch);
    }

    public final String toString() {
        Object[] args = {speed, pitch};
        String description = Bootstrap.DESCRIPTION;
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
