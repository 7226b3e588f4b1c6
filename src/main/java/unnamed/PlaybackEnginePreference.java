/*
 * Enum-backed setting under "pref_playback_engine" that maps a stored value of "bass" to FFMPEG.
 * Any other stored value is matched against the engine ids the same way as in the parent.
 */
package unnamed;

import com.pelvefen.music.models.EnumKey;
import com.pelvefen.music.models.PlaybackEngine;

public final class PlaybackEnginePreference extends EnumPreference {
    public PlaybackEnginePreference(AppSettings settings, PlaybackEngine[] keys, PlaybackEngine defaultKey) {
        super(settings, (EnumKey[]) keys, "pref_playback_engine", defaultKey);
    }

    // The retired "bass" engine falls back to FFMPEG
    @Override
    public final Object readValue() {
        String type = this.getPrefs().getString("pref_playback_engine", null);
        return (PlaybackEngine) (Checks.areEqual(type, "bass") ? PlaybackEngine.FFMPEG : super.findMatchingKey());
    }

    @Override
    public final EnumKey findMatchingKey() {
        // Overriding findMatchingKey as well gives callers of the matcher the same "bass" mapping
        // as readValue. The super call keeps the parent's id scan for every other value.
        String type = this.getPrefs().getString("pref_playback_engine", null);
        return Checks.areEqual(type, "bass") ? PlaybackEngine.FFMPEG : (PlaybackEngine) super.findMatchingKey();
    }
}
