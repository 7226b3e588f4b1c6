/*
 * Immutable set of three offload flags copied from an OffloadPreferencesBuilder; DEFAULT has all
 * three false because the builder's fields start false.
 */
package unnamed;

public final class OffloadPreferences {
    public static final OffloadPreferences DEFAULT;
    public final boolean formatSupported;
    public final boolean gaplessSupported;
    public final boolean speedSupported;

    static {
        DEFAULT = new OffloadPreferencesBuilder().build();
    }

    public OffloadPreferences(final OffloadPreferencesBuilder offloadPreferencesBuilder) {
        this.formatSupported = offloadPreferencesBuilder.formatSupported;
        this.gaplessSupported = offloadPreferencesBuilder.gaplessSupported;
        this.speedSupported = offloadPreferencesBuilder.speedSupported;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o != null) {
                // Requires an exact class match, so only OffloadPreferences instances compare
                // equal.
                if (OffloadPreferences.class == o.getClass()) {
                    final OffloadPreferences offloadPreferences = (OffloadPreferences)o;
                    if (this.formatSupported == offloadPreferences.formatSupported
                            && this.gaplessSupported == offloadPreferences.gaplessSupported
                            && this.speedSupported == offloadPreferences.speedSupported) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Packs the flags into three bits, with format 4, gapless 2 and speed 1: format and speed
        // set gives 5, so each of the eight combinations hashes differently.
        return (this.formatSupported ? 1 : 0) << 2 | ((this.gaplessSupported ? 1 : 0) << 1 | (this.speedSupported ? 1 : 0));
    }
}
