package unnamed;

import com.pelvefen.music.autoeq.AutoEqEntry;
import com.pelvefen.music.autoeq.AutoEqProfile;
import com.pelvefen.music.autoeq.ParametricFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The FFmpeg engine's effect settings, shared by the processor chains of its players and guarded
 * by its own monitor: the graphic equalizer's band frequencies and levels, the preset's shelves,
 * the AutoEq profile, the bass boost, the virtualizer and the loudness boost.
 */
public final class EqState {
    /** Strength 1000 (the platform effects' maximum) boosts the bass shelf by this many dB. */
    public static final float MAX_BASS_DB = 12.0f;

    /** Band centre frequencies in Hz, as setEqBands gives them. */
    public int[] bandLevels = new int[0];
    /** Band levels in dB, one for each frequency. */
    public Integer[] bands = new Integer[0];
    public boolean bandsEnabled;
    /** True once setEqBands gave a non-empty frequency list. */
    public boolean pendingBands;
    public AutoEqProfile profile;
    /** The catalog entry of profile, whose preamp and filters apply adds; null when it is not found. */
    public AutoEqEntry entry;
    public EqPreset preset = EqPreset.NEUTRAL;
    /** Virtualizer strength, 0 to 1000. */
    public int mode;
    public boolean enabled;
    /** Bass boost strength, 0 to 1000. */
    public int bassLevel;
    public boolean bassEnabled;
    /** Loudness boost of the limiter stage in dB, 0 to 24. */
    public int bassStrength;
    /** The equalizer stage's settings, rebuilt by apply. */
    public GainConfig volume = GainConfig.DEFAULT;
    /** The processor chains of the players, each an EffectsProcessorChain. */
    public final ArrayList processors = new ArrayList();

    /**
     * The loudness stage's parameters: the bass shelf's gain, the virtualizer's mix and a
     * pre-scale that leaves the boost its headroom. Both off gives the neutral GainState.DEFAULT.
     */
    public GainState compute() {
        float boostDb = bassEnabled ? MathUtils2.clamp(bassLevel, 0, 1000) / 1000.0f * MAX_BASS_DB : 0.0f;
        float mix = enabled ? MathUtils2.clamp(mode, 0, 1000) / 1000.0f : 0.0f;
        if (boostDb == 0.0f && mix == 0.0f) {
            return GainState.DEFAULT;
        }
        return new GainState(boostDb, mix, (float) Math.pow(10.0, -boostDb / 20.0));
    }

    /**
     * Rebuilds the equalizer stage from the bands (peaking filters, each as wide as the gap to its
     * neighbour), the AutoEq entry's filters and preamp and the preset's shelves, and hands it to
     * every chain.
     */
    public void apply() {
        ArrayList<EqualizerBand> sections = new ArrayList<>();
        int[] frequencies = bandLevels;
        if (bandsEnabled && pendingBands) {
            for (int i = 0; i < frequencies.length && i < bands.length; i++) {
                int level = bands[i] != null ? bands[i] : 0;
                if (level == 0) {
                    continue;
                }
                float ratio = frequencies.length < 2 ? 2.0f
                        : i + 1 < frequencies.length ? (float) frequencies[i + 1] / frequencies[i]
                        : (float) frequencies[i] / frequencies[i - 1];
                float q = ratio > 1.0f ? (float) (Math.sqrt(ratio) / (ratio - 1.0f)) : 1.41f;
                sections.add(new EqualizerBand(FilterType.PEAKING, frequencies[i], level, q));
            }
        }
        float gain = 1.0f;
        if (profile != null && entry != null) {
            for (ParametricFilter filter : entry.filters) {
                sections.add(new EqualizerBand(FilterType.valueOf(filter.getType().name()), (float) filter.getFrequency(), (float) filter.getGain(), (float) filter.getQ()));
            }
            gain = (float) Math.pow(10.0, entry.preamp / 20.0);
        }
        if (preset != null) {
            for (Object item : (List) (Object) preset.createShelfFilters()) {
                ShelfFilter shelf = (ShelfFilter) item;
                sections.add(new ShelfSection(shelf.freqHz, shelf.gainDb, EqPreset.DEFAULT_Q, shelf.shelfKind == ShelfKind.LOW));
            }
        }
        volume = sections.isEmpty() && gain == 1.0f ? GainConfig.DEFAULT : new GainConfig(gain, sections);
        notifyChanged();
    }

    /** Hands the current equalizer settings to every chain. */
    public void notifyChanged() {
        for (Object chain : processors) {
            ((EffectsProcessorChain) chain).speedProcessor.config = volume;
        }
    }
}
