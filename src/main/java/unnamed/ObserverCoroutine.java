package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Runs one of two observe routines. The constructor that was used fixes mode for the object's
 * lifetime.
 */
public final class ObserverCoroutine extends ActionBase2 {
    public final int mode;
    public final SongRepository viewModel;
    public final ElapsedSinceCutOff elapsedSinceCutOff;
    public final PlayEventDao playEventDao;
    /**
     * This object's scope has its own job and runs on the default dispatcher.
     */
    public final CoroutineScope coroutineScope = DimenUtils.toCoroutineScope(ResultKt.plus(BackgroundTints.createJob(), CoroutineDispatchers.DEFAULT));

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
                // tempFirst must hold a LiveObservable. It emits the loading state before it
                // subscribes to the errors source.
                LiveObservable liveObservable = (LiveObservable) this.tempFirst;
                liveObservable.emit(LoadingState2.INSTANCE);
                WrappedObjectError errors = viewModel.songsByPath;
                SwitchLambda3 switchLambda3 = new SwitchLambda3(2, this);
                liveObservable.subscribe(errors, new DispatchFunction2(switchLambda3, 20));
                return;
            }
            default: {
                LiveObservable liveObservable2 = (LiveObservable) this.tempFirst;
                liveObservable2.emit(LoadingState2.INSTANCE);
                WrappedObjectError errors = viewModel.songsByPath;
                ValueSelectedListener valueSelectedListener = new ValueSelectedListener(6, this);
                liveObservable2.subscribe(errors, new ResultHandler(valueSelectedListener, 1));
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
