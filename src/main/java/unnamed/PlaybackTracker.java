/*
 * Turns track start and end callbacks into stored play events. onTrackStarted opens or continues a
 * listening session and records the new track's start time, source and length. onTrackEnded, which
 * relies on that state, measures how much was heard, decides whether the end was a skip, and saves
 * session state to SharedPreferences. It then launches a RecordPlayJob on an IO coroutine scope,
 * which writes the event, updates song affinity and records the transition from the previous song.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PlaybackTracker {

    /**
     * 30 minutes = 1,800,000 ms; a longer gap between the last ended event and a new start begins
     * a new session.
     */
    public static final long SESSION_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(30L);
    public final Context context;

    public String currentSource;
    public final PlayEventDao dao;
    public TrackEndReason lastEndReason;
    /**
     * End time of the last recorded event; 0 means it has not yet been restored from preferences.
     */
    public long lastEventEndedAt;

    /**
     * Path of the track now playing; it becomes previousSongPath when the next track starts.
     */
    public String lastSongPath;
    public final AffinityDaoBase preferences;

    public final CoOccurrenceRecorder eventSink;

    public String previousSongPath;
    /**
     * Source of the SharedPreferences read through getValue(), which store the keys session_id and
     * last_event_ended_at.
     */
    public final SynchronizedLazy sharedPrefs;

    public volatile boolean started;

    public final CoroutineScope scope;
    public final ElapsedTimer elapsedTimer;
    public final Object lock;
    public long lastStartedMs;
    public long lastStartedAt;

    public long currentDurationMs;

    public long sessionId;

    /**
     * Completion of the track that ended last; onTrackEnded multiplies it by the next track's
     * completion to get the transition score.
     */
    public float lastCompletionPct;

    public boolean paused;

    public PlaybackTracker(Context context, PlayEventDao playEventDao, AffinityDaoBase affinityDaoBase, CoOccurrenceRecorder CoOccurrenceRecorder) {
        this.context = context;
        this.dao = playEventDao;
        this.preferences = affinityDaoBase;

        this.eventSink = CoOccurrenceRecorder;
        this.sharedPrefs = new SynchronizedLazy(new ServiceFactory2(23, this));

        CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatchers = Dispatchers.getIO();
        // The SupervisorJob keeps one failed write job from cancelling the scope, and the IO
        // dispatcher keeps database work off the caller's thread.
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineSupport.plus(parentJob, dispatchers));

        this.elapsedTimer = new ElapsedTimer();
        this.lock = new Object();
        this.lastStartedMs = -1L;
        // onTrackEnded uses this reason's name as the event source when onTrackStarted was given a
        // null source.
        this.lastEndReason = TrackEndReason.UNKNOWN;
    }

    /**
     * A song starts playing: onTrackEnded measures it from here, the song before it becomes its
     * previous song, and more than 30 minutes after the last event a new session starts.
     */
    public final void onTrackStarted(String songPath, long durationMs, String source) {
        long now = System.currentTimeMillis();
        SharedPreferences prefs = (SharedPreferences) this.sharedPrefs.getValue();
        // Restored only while lastEventEndedAt is 0, so the first start after construction can
        // continue a persisted session.
        if (this.lastEventEndedAt == 0L) {
            this.lastEventEndedAt = prefs.getLong("last_event_ended_at", 0L);
            this.sessionId = prefs.getLong("session_id", 0L);
        }
        // Example: the last event ended at 10:00; a start at 10:25 keeps the session, while a
        // start at 10:31 sets sessionId to the current time.
        if (this.sessionId == 0L || now - this.lastEventEndedAt > SESSION_TIMEOUT_MS) {
            this.sessionId = now;
        }
        this.previousSongPath = this.lastSongPath;
        this.lastSongPath = songPath;
        this.currentSource = source;
        this.currentDurationMs = durationMs;
        this.lastStartedAt = now;
        // onTrackEnded reads playedMs from this timer, so the count starts here.
        this.elapsedTimer.reset();
    }

    public final void onTrackEnded(String songPath, long mediaStoreId, long endedAt, TrackEndReason endReason) {
        long startedAt = this.lastStartedAt;
        // No event is written unless a track has started and the end is not before its start.
        if (startedAt > 0L && endedAt >= startedAt) {
            long playedMs = this.elapsedTimer.elapsedMs();
            if (playedMs < 0L) {
                playedMs = 0L;
            }
            long durationMs = this.currentDurationMs;
            float completion;
            // Example: 60,000 ms heard of 240,000 gives 0.25. An unknown length of 0 gives 0, so a
            // manual next then always counts as a skip.
            if (durationMs > 0L) {
                completion = MathUtils2.clamp((float) playedMs / durationMs, 0.0f, 1.0f);
            } else {
                completion = 0.0f;
            }
            // A manual "next" before 55% of the track counts as a skip
            boolean skipped;
            if (endReason == TrackEndReason.MANUAL_NEXT && completion < 0.55f) {
                skipped = true;
            } else {
                skipped = false;
            }
            Integer skipPositionSec;
            if (skipped) {
                // Truncates to whole seconds: 9,900 ms gives 9.
                skipPositionSec = Integer.valueOf((int) (playedMs / 1000L));
            } else {
                skipPositionSec = null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endedAt);
            int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            int calendarDay = calendar.get(Calendar.DAY_OF_WEEK);
            // Calendar starts the week on Sunday (1); stored days run Monday = 1 .. Sunday = 7
            int dayOfWeek = calendarDay != 1 ? calendarDay - 1 : 7;
            float transitionScore = 0.0f;
            String source = this.currentSource;
            if (source == null) {
                source = this.lastEndReason.name();
            }
            // The event id is left at 0 and explicitLike at false.
            PlayEvent playEvent = new PlayEvent(songPath, mediaStoreId, startedAt, endedAt, durationMs, playedMs, completion, skipped, skipPositionSec, source, this.sessionId, this.previousSongPath, hourOfDay, dayOfWeek, false);

            this.lastEventEndedAt = endedAt;
            // Session state is saved before the database write is launched, with apply() writing
            // in the background, so a new tracker instance can restore it.
            SharedPreferences.Editor editor = ((SharedPreferences) this.sharedPrefs.getValue()).edit();
            editor.putLong("session_id", this.sessionId);
            editor.putLong("last_event_ended_at", this.lastEventEndedAt);
            editor.apply();
            // Skips within the first 10 seconds turn the transition score negative
            boolean earlySkip;
            // Non-skips map to Integer.MAX_VALUE and never qualify. A skip at 9,900 ms (9 s)
            // qualifies; one at 10,000 ms does not.
            if (skipped && (skipPositionSec != null ? skipPositionSec.intValue() : Integer.MAX_VALUE) < 10) {
                earlySkip = true;
            } else {
                earlySkip = false;
            }
            String previous = this.previousSongPath;
            // Example: the previous track was 0.8 complete and this one 0.05 with an early skip,
            // so 0.8 * 0.05 = 0.04, times -0.5 gives -0.02. With no previous song, or zero
            // completion, the score stays 0 and no pair is recorded.
            if (previous != null && completion > 0.0f) {
                transitionScore = this.lastCompletionPct * completion;
                if (earlySkip) {
                    transitionScore *= -0.5f;
                }
            }
            // Updated after scoring, so the next track is paired with this track's completion.
            this.lastCompletionPct = completion;
            // earlySkip fills RecordPlayJob's skipped slot and skipped fills its manualNext slot.
            RecordPlayJob recordPlayJob = new RecordPlayJob(this, playEvent, songPath, playedMs, completion, earlySkip, skipped, endedAt, previous, transitionScore, null);
            CoroutineSupport.launch(this.scope, null, null, recordPlayJob, 3);
        }
    }
}
