/*
 * Watches the play queue repository's state view and feeds its changes to collectors.
 * startObserving derives one CaseFlow from that view, then launches four collectors, each in its
 * own scope. The first runs a CollectFlow paired with a PlaylistComparator through a
 * WorkerContinuation. The other three write the position, shuffle mode and repeat mode to
 * preferences through PreferenceSaveReference instances on the shared QueueIdCodec. The started
 * flag turns every call after the first into a no-op.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;

public final class QueuePersistence {
    public final PlayQueue repository;
    public final QueueIdCodec codec;
    /**
     * Set by the first startObserving call through compareAndSet, so concurrent callers still
     * start only one set of collectors.
     */
    public final AtomicBoolean started;

    public QueuePersistence(ContentMarker queueSource, PlayQueue queueRepository) {
        this.repository = queueRepository;
        this.codec = new QueueIdCodec(queueSource);
        this.started = new AtomicBoolean(false);
    }

    public static final void startObserving(QueuePersistence queuePersistence, ScopeWrapper scope) {
        CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
        CoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        AtomicBoolean atomicBoolean = queuePersistence.started;
        QueueIdCodec queueIdCodec = queuePersistence.codec;
        // Start at most once per instance.
        if (!atomicBoolean.compareAndSet(false, true)) {
            return;
        }

        CaseFlow stateFlow = new CaseFlow(queuePersistence.repository.stateView, 7);
        PlaylistComparator comparator = new PlaylistComparator(6);
        // Throws ClassCastException unless the comparator is a two-argument function, before
        // CollectFlow takes it.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(comparator, 2);
        CollectFlow comparedFlow = new CollectFlow(stateFlow, comparator);

        WorkerContinuation queueCollector = new WorkerContinuation(23, null, queuePersistence);
        // Each collector gets its own scope, built from the caller's context plus
        // EmptyCoroutineContext.
        ParcelWriter.collectIn(FlowKt.onEach(comparedFlow, queueCollector), new ScopeWrapper(scope.getContext().plus(emptyCoroutineContext)));

        QueueFlowCollector queueFlowCollector = new QueueFlowCollector(stateFlow, 0);
        // Kinds must stay paired: flow kind 0 with the position save, 1 with shuffle and 2 with
        // repeat, because each PreferenceSaveReference casts its input to the type that flow
        // emits.
        Flow positionFlow = ParcelWriter.toFlow(queueFlowCollector);
        // The receiver passed here is the codec, which is what PreferenceSaveReference casts its
        // receiver to; the strings name the codec method being referenced.
        PreferenceSaveReference positionSave = new PreferenceSaveReference(queueIdCodec, QueueIdCodec.class, "savePosition", "savePosition(I)V", 0);
        ParcelWriter.collectIn(FlowKt.onEach(positionFlow, positionSave), new ScopeWrapper(scope.getContext().plus(emptyCoroutineContext)));

        QueueFlowCollector queueFlowCollector2 = new QueueFlowCollector(stateFlow, 1);
        Flow shuffleFlow = ParcelWriter.toFlow(queueFlowCollector2);
        PreferenceSaveReference shuffleSave = new PreferenceSaveReference(queueIdCodec, QueueIdCodec.class, "saveShuffleMode", "saveShuffleMode(Lcom/pelvefen/music/models/ShuffleMode;)V", 1);
        ParcelWriter.collectIn(FlowKt.onEach(shuffleFlow, shuffleSave), new ScopeWrapper(scope.getContext().plus(emptyCoroutineContext)));

        QueueFlowCollector queueFlowCollector3 = new QueueFlowCollector(stateFlow, 2);
        Flow repeatFlow = ParcelWriter.toFlow(queueFlowCollector3);
        PreferenceSaveReference repeatSave = new PreferenceSaveReference(queueIdCodec, QueueIdCodec.class, "saveRepeatMode", "saveRepeatMode(Lcom/pelvefen/music/models/RepeatMode;)V", 2);
        ParcelWriter.collectIn(FlowKt.onEach(repeatFlow, repeatSave), new ScopeWrapper(scope.getContext().plus(emptyCoroutineContext)));
    }
}
