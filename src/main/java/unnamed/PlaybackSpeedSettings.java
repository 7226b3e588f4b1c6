package unnamed;

/**
 * The playback speed dialog's stored values: whether custom speed and pitch are on, the speed
 * (primary slider, 1 = normal) and the pitch (secondary slider, 0 = unchanged).
 */
public final class PlaybackSpeedSettings {
    public final BooleanPreference enabledPref;
    public final PrimitivePreference primarySlider;
    public final PrimitivePreference secondarySlider;

    public PlaybackSpeedSettings(AppSettings settings) {
        this.enabledPref = new BooleanPreference("playback_speed_enabled", false, settings.defaultHolder);
        this.primarySlider = new PrimitivePreference(settings, "playback_speed", 1.0f);
        this.secondarySlider = new PrimitivePreference(settings, "playback_pitch", 0.0f);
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
