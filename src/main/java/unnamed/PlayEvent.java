/*
 * Immutable record of one playback of a song: when it started and ended, how much of it was heard,
 * whether it was skipped, and its session and time-of-day context. PlaybackTracker builds it with
 * the id-less constructor when a track ends. The query classes rebuild it from play_event rows,
 * column by column. equals, hashCode and toString cover all sixteen fields.
 */
package unnamed;

public final class PlayEvent {
    /**
     * Row id; the shorter constructor sets it to 0.
     */
    public final long id;

    public final String songPath;

    public final long mediaStoreId;

    public final long startedAt;

    public final long endedAt;

    /**
     * Track length given when the track started; when it is 0 or less, PlaybackTracker records
     * completionPct as 0.
     */
    public final long durationMs;

    /**
     * Milliseconds actually heard, read from PlaybackTracker's timer and floored at 0 there.
     */
    public final long playedMs;

    /**
     * A fraction from 0 to 1, not a percentage: playedMs / durationMs, so 90,000 of 180,000 ms
     * gives 0.5.
     */
    public final float completionPct;

    public final boolean skipped;

    /**
     * Whole seconds heard before the skip, e.g. 42 for 42,800 ms; null whenever skipped is false.
     */
    public final Integer skipPositionSec;

    /**
     * Where playback came from; PlaybackTracker falls back to the name of its last end reason when
     * no source was given. The SELECT statements in the query classes exclude rows whose source is
     * 'legacy_import'.
     */
    public final String source;

    /**
     * Start time in ms of the session's first track; later tracks keep it while each gap since the
     * last ended event stays at or under 30 minutes.
     */
    public final long sessionId;

    /**
     * Song that started before this one; null for the first track after the tracker was created.
     */
    public final String prevSongPath;

    /**
     * 0 to 23, taken from endedAt in the device's default time zone.
     */
    public final int hourOfDay;

    /**
     * 1 = Monday through 7 = Sunday, not Calendar's numbering.
     */
    public final int dayOfWeek;

    /**
     * PlaybackTracker always records false; rows read back keep whatever explicit_like holds.
     */
    public final boolean explicitLike;

    public PlayEvent(long id, String songPath, long mediaStoreId, long startedAt, long endedAt, long durationMs, long playedMs, float completionPct, boolean skipped, Integer skipPositionSec, String source, long sessionId, String prevSongPath, int hourOfDay, int dayOfWeek, boolean explicitLike) {
        this.id = id;
        this.songPath = songPath;
        this.mediaStoreId = mediaStoreId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.durationMs = durationMs;
        this.playedMs = playedMs;
        this.completionPct = completionPct;
        this.skipped = skipped;
        this.skipPositionSec = skipPositionSec;
        this.source = source;
        this.sessionId = sessionId;
        this.prevSongPath = prevSongPath;
        this.hourOfDay = hourOfDay;
        this.dayOfWeek = dayOfWeek;
        this.explicitLike = explicitLike;
    }

    /**
     * Form used for new events; it delegates with id 0.
     */
    public PlayEvent(String songPath, long mediaStoreId, long startedAt, long endedAt, long durationMs, long playedMs, float completionPct, boolean skipped, Integer skipPositionSec, String source, long sessionId, String prevSongPath, int hourOfDay, int dayOfWeek, boolean explicitLike) {
        this(0L, songPath, mediaStoreId, startedAt, endedAt, durationMs, playedMs, completionPct, skipped, skipPositionSec, source, sessionId, prevSongPath, hourOfDay, dayOfWeek, explicitLike);
    }

    public final float getCompletionPct() {
        return this.completionPct;
    }

    public final int getDayOfWeek() {
        return this.dayOfWeek;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final long getEndedAt() {
        return this.endedAt;
    }

    public final boolean getExplicitLike() {
        return this.explicitLike;
    }

    public final int getHourOfDay() {
        return this.hourOfDay;
    }

    public final long getId() {
        return this.id;
    }

    public final long getMediaStoreId() {
        return this.mediaStoreId;
    }

    public final long getPlayedMs() {
        return this.playedMs;
    }

    public final String getPrevSongPath() {
        return this.prevSongPath;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    public final Integer getSkipPositionSec() {
        return this.skipPositionSec;
    }

    public final boolean isSkipped() {
        return this.skipped;
    }

    public final String getSongPath() {
        return this.songPath;
    }

    public final String getSource() {
        return this.source;
    }

    public final long getStartedAt() {
        return this.startedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayEvent)) {
            return false;
        }
        PlayEvent playEvent = (PlayEvent) obj;
        // id is compared too, so two events that differ only in id are unequal. completionPct goes
        // through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, and nullable
        // fields use a null-safe comparison.
        if (this.id != playEvent.id || !Intrinsics.areEqual(this.songPath, playEvent.songPath) || this.mediaStoreId != playEvent.mediaStoreId || this.startedAt != playEvent.startedAt || this.endedAt != playEvent.endedAt || this.durationMs != playEvent.durationMs || this.playedMs != playEvent.playedMs || Float.compare(this.completionPct, playEvent.completionPct) != 0 || this.skipped != playEvent.skipped || !Intrinsics.areEqual(this.skipPositionSec, playEvent.skipPositionSec) || !Intrinsics.areEqual(this.source, playEvent.source) || this.sessionId != playEvent.sessionId || !Intrinsics.areEqual(this.prevSongPath, playEvent.prevSongPath) || this.hourOfDay != playEvent.hourOfDay || this.dayOfWeek != playEvent.dayOfWeek) {
            return false;
        }
        return this.explicitLike == playEvent.explicitLike;
    }

    @Override
    public int hashCode() {
        // Folds every field into one hash in a fixed order, passing 31 to each combining step; a
        // null skipPositionSec or prevSongPath contributes 0.
        int combineLong = HashCombiner.combine(MathUtils.hashString(this.source, (ObfuscationHelpers.hashBoolean(ObfuscationHelpers.hashFloat(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(MathUtils.hashString(this.songPath, Long.hashCode(this.id) * 31, 31), 31, this.mediaStoreId), 31, this.startedAt), 31, this.endedAt), 31, this.durationMs), 31, this.playedMs), this.completionPct, 31), this.skipped, 31) + (this.skipPositionSec == null ? 0 : this.skipPositionSec.hashCode())) * 31, 31), 31, this.sessionId);
        String prevPath = this.prevSongPath;
        return Boolean.hashCode(this.explicitLike) + ObfuscationHelpers.hashInt(this.dayOfWeek, ObfuscationHelpers.hashInt(this.hourOfDay, (combineLong + (prevPath != null ? prevPath.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Lists every field by name, e.g. PlayEvent(id=0, songPath=..., ...).
        return "PlayEvent(id=" + this.id + ", songPath=" + this.songPath + ", mediaStoreId=" + this.mediaStoreId + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", durationMs=" + this.durationMs + ", playedMs=" + this.playedMs + ", completionPct=" + this.completionPct + ", skipped=" + this.skipped + ", skipPositionSec=" + this.skipPositionSec + ", source=" + this.source + ", sessionId=" + this.sessionId + ", prevSongPath=" + this.prevSongPath + ", hourOfDay=" + this.hourOfDay + ", dayOfWeek=" + this.dayOfWeek + ", explicitLike=" + this.explicitLike + ')';
    }
}
