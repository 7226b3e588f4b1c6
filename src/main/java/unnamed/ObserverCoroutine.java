/*
 * Action whose execute puts tempFirst into a loading state and subscribes it to the repository's
 * songsByPath source. The handler differs by mode. The action also holds a PlayEventDao, an
 * ElapsedSinceCutOff and its own CoroutineScope on Dispatchers.Default, so handlers created with
 * this action can reach all of them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class ObserverCoroutine extends ActionBase2 {
    public final int mode;
    public final SongRepository viewModel;
    public final ElapsedSinceCutOff elapsedSinceCutOff;
    public final PlayEventDao playEventDao;
    /**
     * Built on a plain Job, not a SupervisorJob, so one failing child cancels the whole scope.
     */
    public final CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getDefault()));

    public ObserverCoroutine(ElapsedSinceCutOff elapsedSinceCutOff, SongRepository appContext, PlayEventDao playEventDao) {
        super(2);
        this.mode = 1;
        this.elapsedSinceCutOff = elapsedSinceCutOff;
        this.viewModel = appContext;
        this.playEventDao = playEventDao;
    }

    @Override
    public final void execute() {
        // Only the argument order picks the mode: (SongRepository, ElapsedSinceCutOff, ...) gives 0,
        // and the other order gives 1.
        switch (mode) {
            case 0: {
                // tempFirst must hold an Action2. It emits the loading state before it
                // subscribes to the errors source.
                Action2 liveObservable = (Action2) this.tempFirst;
                liveObservable.setValue(LoadingState2.INSTANCE);
                WrappedObjectError errors = viewModel.songsByPath;
                SwitchLambda3 switchLambda3 = new SwitchLambda3(2, this);
                // Mode 0 wraps its handler in a DispatchFunction2.
                liveObservable.addSource(errors, new DispatchFunction2(switchLambda3, 20));
                return;
            }
            default: {
                Action2 liveObservable2 = (Action2) this.tempFirst;
                // Mode 1 keeps the same loading-then-subscribe order but wraps its handler in a
                // FunctionObserver.
                liveObservable2.setValue(LoadingState2.INSTANCE);
                WrappedObjectError errors = viewModel.songsByPath;
                ValueSelectedListener valueSelectedListener = new ValueSelectedListener(6, this);
                liveObservable2.addSource(errors, new FunctionObserver(1, valueSelectedListener));
                return;
            }
        }
    }

    public ObserverCoroutine(SongRepository appContext, ElapsedSinceCutOff elapsedSinceCutOff, PlayEventDao playEventDao) {
        super(2);
        this.mode = 0;
        this.viewModel = appContext;
        this.elapsedSinceCutOff = elapsedSinceCutOff;
        this.playEventDao = playEventDao;
    }
}
