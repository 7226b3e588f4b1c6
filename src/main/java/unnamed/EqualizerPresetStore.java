/*
 * Serves the fixed ten-band layout and a built-in table of named ten-value presets, and reads or
 * writes the selected preset index and custom preset string through the shared settings object.
 * The table is built once when the class loads and is shared by every instance.
 * EqualizerController starts with an instance of this class as its preset source, looks presets up
 * by the stored index, and rounds each float to a band level.
 */
package unnamed;

import java.util.List;

public final class EqualizerPresetStore implements EqualizerState {
    /**
     * Ten band frequencies, each about double the last, from 32 to 16000. Every preset in PRESETS
     * has ten values, so value i of a preset belongs to entry i here, and getBandCount returns
     * this length, 10.
     */
    public static final int[] BAND_FREQUENCIES = {32, 64, 125, 250, 500, 1000, 2000, 4000, 8000, 16000};

    /**
     * Holds the settings object: every accessor casts it to AppSettings and uses that object's
     * presetIndex and presetName entries, so any other ContentMarker causes a ClassCastException
     * on first use.
     */
    public final ContentMarker presetIndex;

    /**
     * Filled once by the static initializer below and shared by all instances; a preset's position
     * in the list is the index stored in settings.
     */
    public static final List PRESETS;

    public EqualizerPresetStore(ContentMarker presetIndex) {
        this.presetIndex = presetIndex;
    }

    @Override
    public final int[] getBandFrequencies() {
        return BAND_FREQUENCIES;
    }

    /**
     * Writes the settings' presetName entry, which EqualizerController parses as custom band
     * levels when the index is one past the last preset.
     */
    @Override
    public final void setPresetName(String presetName) {
        ((AppSettings) this.presetIndex).presetName.writeValue(presetName);
    }

    @Override
    public final void setPresetIndex(int v) {
        ((AppSettings) this.presetIndex).presetIndex.writeValue(v);
    }

    @Override
    public final int getBandCount() {
        return BAND_FREQUENCIES.length;
    }

    @Override
    public final int getPresetIndex() {
        // The stored value comes back as a Number and is narrowed with intValue.
        return ((Number) ((AppSettings) this.presetIndex).presetIndex.getCurrentValue()).intValue();
    }

    @Override
    public final List getPresets() {
        // Returns the same list every time; getBandLevels uses its size to tell built-in presets
        // from custom levels.
        return PRESETS;
    }

    @Override
    public final String getPresetName() {
        return (String) ((AppSettings) this.presetIndex).presetName.getCurrentValue();
    }

    static {
        // Flat sets all ten bands to 0 and is at index 0.
        List bands = ListUtils2.asList(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)});
        List bands2 = ListUtils2.asList(new Float[]{Float.valueOf(5.0f), Float.valueOf(5.0f), Float.valueOf(4.0f), Float.valueOf(1.0f), Float.valueOf(1.5f), Float.valueOf(1.5f), Float.valueOf(3.5f), Float.valueOf(4.0f), Float.valueOf(3.5f), Float.valueOf(2.0f)});
        // Bass Booster and the next list, Bass Reducer, are exact negatives of each other and
        // change only the five lowest bands.
        List bands3 = ListUtils2.asList(new Float[]{Float.valueOf(5.5f), Float.valueOf(4.5f), Float.valueOf(4.0f), Float.valueOf(2.75f), Float.valueOf(1.5f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)});
        List bands4 = ListUtils2.asList(new Float[]{Float.valueOf(-5.5f), Float.valueOf(-4.5f), Float.valueOf(-4.0f), Float.valueOf(-2.75f), Float.valueOf(-1.5f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)});
        List bands5 = ListUtils2.asList(new Float[]{Float.valueOf(4.5f), Float.valueOf(4.0f), Float.valueOf(3.0f), Float.valueOf(2.5f), Float.valueOf(-1.5f), Float.valueOf(-1.5f), Float.valueOf(0.0f), Float.valueOf(2.5f), Float.valueOf(3.5f), Float.valueOf(4.0f)});
        List bands6 = ListUtils2.asList(new Float[]{Float.valueOf(4.5f), Float.valueOf(3.5f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(3.0f), Float.valueOf(2.5f), Float.valueOf(1.5f), Float.valueOf(-2.0f), Float.valueOf(-3.5f), Float.valueOf(-4.5f)});
        List bands7 = ListUtils2.asList(new Float[]{Float.valueOf(4.5f), Float.valueOf(4.0f), Float.valueOf(1.5f), Float.valueOf(0.0f), Float.valueOf(-1.8f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.5f), Float.valueOf(4.0f), Float.valueOf(5.0f)});
        List bands8 = ListUtils2.asList(new Float[]{Float.valueOf(5.0f), Float.valueOf(4.0f), Float.valueOf(1.5f), Float.valueOf(3.0f), Float.valueOf(-1.0f), Float.valueOf(-1.0f), Float.valueOf(1.5f), Float.valueOf(-0.5f), Float.valueOf(2.0f), Float.valueOf(3.0f)});
        List bands9 = ListUtils2.asList(new Float[]{Float.valueOf(4.0f), Float.valueOf(3.0f), Float.valueOf(1.5f), Float.valueOf(2.0f), Float.valueOf(-1.5f), Float.valueOf(-1.5f), Float.valueOf(0.0f), Float.valueOf(1.5f), Float.valueOf(3.0f), Float.valueOf(4.0f)});
        List bands10 = ListUtils2.asList(new Float[]{Float.valueOf(4.5f), Float.valueOf(3.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(-1.5f), Float.valueOf(-1.5f), Float.valueOf(-1.5f), Float.valueOf(0.0f), Float.valueOf(3.0f), Float.valueOf(4.5f)});
        List bands11 = ListUtils2.asList(new Float[]{Float.valueOf(6.0f), Float.valueOf(4.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(-2.0f), Float.valueOf(0.0f), Float.valueOf(-1.0f), Float.valueOf(-4.5f), Float.valueOf(5.0f), Float.valueOf(1.0f)});
        List bands12 = ListUtils2.asList(new Float[]{Float.valueOf(-3.0f), Float.valueOf(-1.5f), Float.valueOf(-0.5f), Float.valueOf(1.5f), Float.valueOf(4.0f), Float.valueOf(2.5f), Float.valueOf(0.0f), Float.valueOf(-1.5f), Float.valueOf(2.0f), Float.valueOf(1.0f)});
        List bands13 = ListUtils2.asList(new Float[]{Float.valueOf(3.0f), Float.valueOf(2.0f), Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(3.0f), Float.valueOf(1.5f), Float.valueOf(4.0f), Float.valueOf(3.0f), Float.valueOf(3.0f), Float.valueOf(4.0f)});
        List bands14 = ListUtils2.asList(new Float[]{Float.valueOf(-1.5f), Float.valueOf(-1.0f), Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(4.0f), Float.valueOf(4.0f), Float.valueOf(2.0f), Float.valueOf(0.0f), Float.valueOf(-1.0f), Float.valueOf(-1.2f)});
        List bands15 = ListUtils2.asList(new Float[]{Float.valueOf(3.0f), Float.valueOf(7.2f), Float.valueOf(6.0f), Float.valueOf(1.5f), Float.valueOf(-2.0f), Float.valueOf(-1.5f), Float.valueOf(2.0f), Float.valueOf(2.5f), Float.valueOf(2.5f), Float.valueOf(3.5f)});
        List bands16 = ListUtils2.asList(new Float[]{Float.valueOf(4.8f), Float.valueOf(4.2f), Float.valueOf(3.0f), Float.valueOf(1.5f), Float.valueOf(-0.5f), Float.valueOf(-1.0f), Float.valueOf(0.5f), Float.valueOf(2.5f), Float.valueOf(3.5f), Float.valueOf(4.5f)});
        // Small Speakers matches Acoustic except at the second band (4.5 vs 5.0) and the fifth
        // band (2.0 vs 1.5).
        List bands17 = ListUtils2.asList(new Float[]{Float.valueOf(5.0f), Float.valueOf(4.5f), Float.valueOf(4.0f), Float.valueOf(1.0f), Float.valueOf(2.0f), Float.valueOf(1.5f), Float.valueOf(3.5f), Float.valueOf(4.0f), Float.valueOf(3.5f), Float.valueOf(2.0f)});
        // Treble Booster and Treble Reducer mirror each other in the same way and change only the
        // five highest bands.
        List bands18 = ListUtils2.asList(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(1.5f), Float.valueOf(2.0f), Float.valueOf(4.0f), Float.valueOf(4.5f), Float.valueOf(5.2f)});
        List bands19 = ListUtils2.asList(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(-1.5f), Float.valueOf(-2.0f), Float.valueOf(-4.0f), Float.valueOf(-4.5f), Float.valueOf(-5.2f)});
        // This order sets the indexes, from Flat at 0 to Treble Reducer at 18, making 19 presets,
        // so the controller treats index 19 as the custom levels.
        PRESETS = ListUtils2.asList(new NamedFloatList[]{new NamedFloatList("Flat", bands), new NamedFloatList("Acoustic", bands2), new NamedFloatList("Bass Booster", bands3), new NamedFloatList("Bass Reducer", bands4), new NamedFloatList("Classical", bands5), new NamedFloatList("Deep", bands6), new NamedFloatList("Electronic", bands7), new NamedFloatList("Hip-Hop", bands8), new NamedFloatList("Jazz", bands9), new NamedFloatList("Latin", bands10), new NamedFloatList("Loudness", bands11), new NamedFloatList("Lounge", bands12), new NamedFloatList("Piano", bands13), new NamedFloatList("Pop", bands14), new NamedFloatList("R&B", bands15), new NamedFloatList("Rock", bands16), new NamedFloatList("Small Speakers", bands17), new NamedFloatList("Treble Booster", bands18), new NamedFloatList("Treble Reducer", bands19)});
    }
}
