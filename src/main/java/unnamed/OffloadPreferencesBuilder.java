/*
 * Mutable builder whose public flags are set directly before build copies them into an
 * OffloadPreferences.
 */
package unnamed;

public final class OffloadPreferencesBuilder {
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean speedSupported;

    public OffloadPreferencesBuilder() {
    }

    public final OffloadPreferences build() {
        // Gapless or speed support requires format support: format false with gapless true throws,
        // while all false is valid.
        if (!this.formatSupported && (this.gaplessSupported || this.speedSupported)) {
            throw new IllegalStateException(
                "Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        else {
            return new OffloadPreferences(this);
        }
    }
}
