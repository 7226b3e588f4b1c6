/*
 * Stateless value type exposed as the single INSTANCE. equals accepts any object of exactly this
 * class and hashCode is a constant, so all instances compare equal and hash alike.
 */
package unnamed;

public final class DefaultAudioOffloadPreferences {
    public static final DefaultAudioOffloadPreferences INSTANCE;

    static {
        DefaultAudioOffloadPreferences defaultAudioOffloadPreferences = new DefaultAudioOffloadPreferences();
        Bootstrap.init(1);
        Bootstrap.init(2);
        Bootstrap.init(3);
        INSTANCE = defaultAudioOffloadPreferences;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DefaultAudioOffloadPreferences.class != obj.getClass()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 29791;
    }
}
