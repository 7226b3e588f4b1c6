package unnamed;

/**
 * The playback speed dialog's stored values, the settings' ones that the service applies
 * (MixedTypeHolder kind 4): whether the pitch follows the speed, the speed (primary slider,
 * 1 = normal) and the pitch in semitones (secondary slider, 0 = unchanged).
 */
public final class PlaybackSpeedSettings {
    public final BooleanPreference enabledPref;
    public final PrimitivePreference primarySlider;
    public final PrimitivePreference secondarySlider;

    public PlaybackSpeedSettings(AppSettings settings) {
        this.enabledPref = settings.logVolume;
        this.primarySlider = settings.volumeValue;
        this.secondarySlider = settings.volumeFallback;
    }

    public boolean isEnabled() {
        return (Boolean) enabledPref.getCurrentValue();
    }

    public float getSpeed() {
        return ((Number) primarySlider.getCurrentValue()).floatValue();
    }

    public float getPitch() {
        return ((Number) secondarySlider.getCurrentValue()).floatValue();
    }
}
