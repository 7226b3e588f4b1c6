/*
 * Equalizer state: band layout, built-in presets, and the selected preset's index and name,
 * readable and writable.
 */
package unnamed;

import java.util.List;

public interface EqualizerState {
    int[] getBandFrequencies();

    void setPresetName(String presetName);

    void setPresetIndex(int presetIndex);

    int getBandCount();

    int getPresetIndex();

    List getPresets();

    String getPresetName();
}
