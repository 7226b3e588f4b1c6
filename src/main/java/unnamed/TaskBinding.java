package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The loader of one smart playlist: each time the library's songs change it has the mix generator
 * (repository) build the playlist of its kind in the background and posts it on channel, empty
 * when nothing fits. Kind 0 is "for you now" (SwitchLambda 26, WorkerContinuation 8), 1 the daily
 * mix (DetailsCoroutine 1), 2 "rediscover" (WorkerContinuation 26).
 */
public final class TaskBinding extends ActionBase2 {
    public final SongRepository appContext;
    public final MixGenerator repository;
    public final int mixKind;
    public final Action2 channel = (Action2) tempFirst;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    public TaskBinding(SongRepository appContext, MixGenerator repository, int mixKind) {
        super(2);
        this.appContext = appContext;
        this.repository = repository;
        this.mixKind = mixKind;
    }

    @Override
    public final void execute() {
        execute(Unit.INSTANCE);
    }

    /** The daily mix takes the ModeParams of its listening mode. */
    @Override
    public final void execute(Object param) {
        channel.postValue(LoadingState2.INSTANCE);
        if (mixKind == 0) {
            channel.addSource(appContext.songsByPath, new DispatchFunction2(new SwitchLambda(26, this), 15));
            return;
        }
        channel.addSource(appContext.songsByPath, new ActionWrapper(songsByPath -> {
            Object body = mixKind == 1
                    ? new DetailsCoroutine(this, (ModeParams) param, songsByPath, null, 1)
                    : new WorkerContinuation(26, null, this, songsByPath);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) body);
            return Unit.INSTANCE;
        }, 26));
    }
}
