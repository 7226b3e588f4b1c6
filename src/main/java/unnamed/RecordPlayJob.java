/*
 * Coroutine body that PlaybackTracker launches after a track ends. It performs up to three writes
 * in order, each through MathUtils2.runInTransaction. First it inserts the PlayEvent into
 * play_event, then it records the play in song affinity. When there is a previous song and a
 * nonzero transition score, it also writes the previous-to-current pair to the co-occurrence
 * store. Every input is a final field set at launch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecordPlayJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackTracker this$0;
    public final PlayEvent $event;
    public final String $songPath;
    public final long $playedMs;
    public final float $completionPct;
    /**
     * Receives PlaybackTracker's early-skip flag, set for a skip before 10 s.
     */
    public final boolean $skipped;
    /**
     * Receives PlaybackTracker's skipped flag.
     */
    public final boolean $manualNext;
    public final long $endedAt;
    public final String $previousSongPath;
    /**
     * 0 means no co-occurrence pair is written.
     */
    public final float $transitionScore;

    public RecordPlayJob(PlaybackTracker tracker, PlayEvent event, String songPath, long playedMs, float completionPct, boolean skipped, boolean manualNext, long endedAt, String previousSongPath, float transitionScore, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tracker;
        this.$event = event;
        this.$songPath = songPath;
        this.$playedMs = playedMs;
        this.$completionPct = completionPct;
        this.$skipped = skipped;
        this.$manualNext = manualNext;
        this.$endedAt = endedAt;
        this.$previousSongPath = previousSongPath;
        this.$transitionScore = transitionScore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackTracker playbackTracker = this.this$0;
        return new RecordPlayJob(playbackTracker, this.$event, this.$songPath, this.$playedMs, this.$completionPct, this.$skipped, this.$manualNext, this.$endedAt, this.$previousSongPath, this.$transitionScore, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh job and runs its body directly; the body always returns Unit.
        RecordPlayJob job = (RecordPlayJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        PlaybackTracker tracker = this.this$0;
        // The tracker's dao, preferences and eventSink must be a PlayEventDaoImpl, a
        // SongAffinityDao and a CoOccurrenceStore; any other implementation fails here with
        // ClassCastException. The event insert comes first.
        PlayEventDaoImpl playEventDao = (PlayEventDaoImpl) tracker.dao;
        ((Number) MathUtils2.runInTransaction(playEventDao.db, false, true, new DaoAction(playEventDao, 28, this.$event))).longValue();
        AffinityDaoBase preferences = tracker.preferences;
        // Time at which the job runs, which can be later than endedAt.
        long recordedAt = System.currentTimeMillis();
        SongAffinityDao affinityDao = (SongAffinityDao) preferences;
        MathUtils2.runInTransaction(affinityDao.database, false, true, new RecordPlayTransaction(affinityDao, this.$songPath, this.$playedMs, this.$completionPct, this.$skipped, this.$manualNext, this.$endedAt, recordedAt));
        String previousSongPath = this.$previousSongPath;
        if (previousSongPath != null) {
            float transitionScore = this.$transitionScore;
            if (transitionScore != 0.0f) {
                CoOccurrenceRecorder eventSink = tracker.eventSink;
                long pairRecordedAt = System.currentTimeMillis();
                CoOccurrenceStore coOccurrenceDao = (CoOccurrenceStore) eventSink;
                MathUtils2.runInTransaction(coOccurrenceDao.database, false, true, new RecordPairAction(coOccurrenceDao, previousSongPath, this.$songPath, transitionScore, pairRecordedAt));
            }
        }
        return Unit.INSTANCE;
    }
}
