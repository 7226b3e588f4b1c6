/*
 * Song filter that flags tracks whose length falls outside a minimum/maximum range, given in
 * seconds and loaded from app settings. Both bounds start at 0, and with those values nothing is
 * flagged, so reset must run before matches is useful.
 */
package unnamed;

import com.pelvefen.music.models.MediaStoreSong;
import kotlin.reflect.KProperty;

public final class DurationFilter implements SongFilter {
    public int maxSeconds;
    public int minSeconds;
    public final ContentMarker settings;

    public DurationFilter(ContentMarker settings) {
        this.settings = settings;
    }

    // True when the song's duration lies outside the configured range; a max of 0 or less means no upper bound.
    @Override // unnamed.SongFilter
    public final boolean matches(MediaStoreSong mediaStoreSong) {
        long duration = mediaStoreSong.getDuration();
        // A song with an unknown duration (zero or negative) is never flagged, whatever the
        // bounds.
        if (duration <= 0) {
            return false;
        }
        // Example: min 30 and max 0 give a 30000 ms threshold. A 30000 ms song is flagged because
        // the lower bound is inclusive; a 31000 ms song is not.
        long minMillis = this.minSeconds * 1000L;
        int max = this.maxSeconds;
        return duration <= minMillis || duration > (max <= 0 ? Long.MAX_VALUE : ((long) max) * 1000);
    }

    @Override // unnamed.SongFilter
    public final void reset() {
        // settings must actually be an AppSettings, or this cast throws ClassCastException. Both
        // bounds are read from the current preference values as Numbers and narrowed to int.
        AppSettings appSettings = (AppSettings) this.settings;
        PreferenceBase preferenceBase = appSettings.minDurationPref;
        KProperty[] settingPropertyArr = AppSettings.PROPERTIES;
        KProperty settingProperty = settingPropertyArr[32];
        this.minSeconds = ((Number) preferenceBase.getCurrentValue()).intValue();
        PreferenceBase preferenceBase2 = appSettings.maxDurationPref;
        KProperty settingProperty2 = settingPropertyArr[33];
        this.maxSeconds = ((Number) preferenceBase2.getCurrentValue()).intValue();
    }
}
