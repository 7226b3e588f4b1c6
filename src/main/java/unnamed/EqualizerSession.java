package unnamed;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;

/**
 * The platform effects on an audio session that another player opened (the OPEN_SESSION
 * broadcast): an equalizer, a bass boost and a virtualizer, set from the app's equalizer settings
 * by EqualizerController.applyEffects.
 */
public final class EqualizerSession {
    public final EqualizerController controller;
    public final int sessionId;
    public final Equalizer equalizer;
    public final BassBoost bassBoost;
    public final Virtualizer virtualizer;

    public EqualizerSession(EqualizerController controller, int sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
        this.equalizer = new Equalizer(0, sessionId);
        this.bassBoost = new BassBoost(0, sessionId);
        this.virtualizer = new Virtualizer(0, sessionId);
    }

    public void setEqualizerEnabled(boolean enabled) {
        this.equalizer.setEnabled(enabled);
    }

    /**
     * Levels are in dB, one per preset band; each platform band takes the preset band at the same
     * relative position, in millibels within the equalizer's range.
     */
    public void setBandLevels(Integer[] levels) {
        if (levels.length == 0) {
            return;
        }
        short bands = this.equalizer.getNumberOfBands();
        short[] range = this.equalizer.getBandLevelRange();
        for (short band = 0; band < bands; band++) {
            int level = levels[band * levels.length / bands] * 100;
            level = Math.max(range[0], Math.min(range[1], level));
            this.equalizer.setBandLevel(band, (short) level);
        }
    }

    public void setBassBoostEnabled(boolean enabled) {
        this.bassBoost.setEnabled(enabled);
    }

    public void setBassBoostStrength(short strength) {
        if (this.bassBoost.getStrengthSupported()) {
            this.bassBoost.setStrength(strength);
        }
    }

    public void setVirtualizerEnabled(boolean enabled) {
        this.virtualizer.setEnabled(enabled);
    }

    public void setVirtualizerStrength(short strength) {
        if (this.virtualizer.getStrengthSupported()) {
            this.virtualizer.setStrength(strength);
        }
    }

    public void release() {
        this.equalizer.release();
        this.bassBoost.release();
        this.virtualizer.release();
    }
}
