/*
 * Turns a cut-off preference into an absolute epoch-millisecond timestamp: the current time minus
 * a duration from CutOffDurations. kind picks the preference: 0 reads cutOffTop, any other value
 * reads cutOffRecent; both paths then use the same ordinal-to-duration mapping.
 */
package unnamed;

import com.pelvefen.music.models.CutOff;

public final class ElapsedSinceCutOff {
    public final int kind;
    public final SettingsSource settings;
    public final CutOffDurations timestamps;

    public ElapsedSinceCutOff(SettingsSource settings2, CutOffDurations playCountsTimestamps, int kind) {
        this.kind = kind;
        AppExecutors executors = AppExecutors.INSTANCE;
        this.settings = settings2;
        this.timestamps = playCountsTimestamps;
    }

    /**
     * The preference is read on every call, so a changed setting applies on the next call; the
     * result is boxed as Long.
     */
    public final Long getElapsedSinceCutOff() {
        switch (this.kind) {

            case 0: {
                EnumPreference preference = ((AppSettings) this.settings).cutOffTop;
                CutOff off = (CutOff) preference.getCurrentValue();
                long duration;
                // The cut-off option is matched by its ordinal
                switch (off.ordinal()) {
                    case 0:
                        duration = this.timestamps.today();
                        break;
                    case 1:
                        duration = this.timestamps.thisWeek();
                        break;
                    case 3:
                        duration = this.timestamps.pastThreeMonths();
                        break;
                    case 4:
                        duration = this.timestamps.pastYear();
                        break;
                    default:
                        duration = this.timestamps.defaultPeriod();
                        break;
                }
                // With the clock at 10,000,000 ms and a duration of 3,600,000 this returns
                // 6,400,000; CutOffSongFilter keeps songs added at or after that moment.
                return System.currentTimeMillis() - duration;
            }

            default: {
                EnumPreference preference = ((AppSettings) this.settings).cutOffRecent;
                CutOff off = (CutOff) preference.getCurrentValue();
                long duration;
                switch (off.ordinal()) {
                    case 0:
                        duration = this.timestamps.today();
                        break;
                    case 1:
                        duration = this.timestamps.thisWeek();
                        break;
                    case 3:
                        duration = this.timestamps.pastThreeMonths();
                        break;
                    case 4:
                        duration = this.timestamps.pastYear();
                        break;
                    default:
                        duration = this.timestamps.defaultPeriod();
                        break;
                }
                return System.currentTimeMillis() - duration;
            }

        }
    }
}
