/*
 * Holds timer state alongside views of the play queue. Five flows are derived from the queue's
 * stateView, each through a CursorMapper of its own kind, and five mutable flows hold the timer's
 * own values. Each mutable flow is also exposed through a ChildHolder.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.pelvefen.music.models.TimerState;

public final class TimerViewModel {
    public final PlayQueue repository;
    public final MappedStateFlow songFlow;
    public final MappedStateFlow artistFlow;
    public final MappedStateFlow genreFlow;
    public final MappedStateFlow mappedStateFlow;
    public final MappedStateFlow albumFlow;
    public final MutableStateFlow isRunning;
    public final ChildHolder isRunning$delegate;
    public final MutableStateFlow remaining;
    public final ChildHolder remaining$delegate;
    public final MutableStateFlow timer;
    public final ChildHolder timer$delegate;
    public final MutableStateFlow endTime;
    public final ChildHolder endTime$delegate;
    public final MutableStateFlow pausedAt;
    public final ChildHolder pausedAt$delegate;

    public TimerViewModel(PlayQueue playQueue) {
        this.repository = playQueue;
        // playQueue.stateView is read directly here and through the local below; both refer to the
        // same object.
        this.songFlow = MappedStateFlow.map(playQueue.stateView, new CursorMapper(13));
        ChildHolder stateView = playQueue.stateView;
        this.artistFlow = MappedStateFlow.map(stateView, new CursorMapper(14));
        this.genreFlow = MappedStateFlow.map(stateView, new CursorMapper(15));
        this.mappedStateFlow = MappedStateFlow.map(stateView, new CursorMapper(16));
        this.albumFlow = MappedStateFlow.map(stateView, new CursorMapper(17));
        this.isRunning = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Each mutable flow gets a ChildHolder wrapper, created right after the flow it wraps.
        this.isRunning$delegate = new ChildHolder(this.isRunning);
        // This -1 is a boxed Integer, whereas endTime and pausedAt start as boxed Long zeros, so
        // readers must cast to the matching type.
        this.remaining = StateFlowKt.MutableStateFlow(-1);
        this.remaining$delegate = new ChildHolder(this.remaining);
        // The timer starts STOPPED with isRunning false, and endTime and pausedAt both start at 0.
        this.timer = StateFlowKt.MutableStateFlow(TimerState.STOPPED);
        this.timer$delegate = new ChildHolder(this.timer);
        Long zero = 0L;
        this.endTime = StateFlowKt.MutableStateFlow(zero);
        this.endTime$delegate = new ChildHolder(this.endTime);
        this.pausedAt = StateFlowKt.MutableStateFlow(zero);
        this.pausedAt$delegate = new ChildHolder(this.pausedAt);
    }
}
