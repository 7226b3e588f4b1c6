/*
 * Coroutine lambda of two arguments that captures an ArtistsFetchAction and four SynchronizedLazy
 * values, then hands them with the incoming KeyValuePair to a new ArtistsCollectLambda. create
 * copies the captured values into a fresh instance and records the scope value. invoke builds that
 * instance and runs it at once. invokeSuspend returns a CoroutineDispatch wrapping the new lambda
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaylistCollectLambda extends SuspendLambda implements BinaryFunction {
    public final ArtistsFetchAction database;
    public final SynchronizedLazy firstArg;
    public final SynchronizedLazy secondArg;
    public final SynchronizedLazy thirdArg;
    public final SynchronizedLazy fourthArg;
    /**
     * Set by create, and read by invokeSuspend as a KeyValuePair.
     */
    public Object scopeValue;


    public PlaylistCollectLambda(ArtistsFetchAction artistsFetchAction, SynchronizedLazy synchronizedLazy, SynchronizedLazy synchronizedLazy2, SynchronizedLazy synchronizedLazy3, SynchronizedLazy synchronizedLazy4, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke.
        super(2, continuation);
        this.database = artistsFetchAction;
        this.firstArg = synchronizedLazy;
        this.secondArg = synchronizedLazy2;
        this.thirdArg = synchronizedLazy3;
        this.fourthArg = synchronizedLazy4;
    }

    @Override
    public final Continuation create(Object scopeValue, Continuation continuation) {
        // Each call gets a new instance, so separate runs do not share a scope value.
        PlaylistCollectLambda playlistCollectEmitFunction = new PlaylistCollectLambda(this.database, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, continuation);
        playlistCollectEmitFunction.scopeValue = scopeValue;
        return playlistCollectEmitFunction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument must be a KeyValuePair or the cast fails, and the resumed value
        // passed on is Unit.
        return ((PlaylistCollectLambda) create((KeyValuePair) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through ParcelWriter.checkFailure before any other work is done.
        ParcelWriter.checkFailure(obj);
        final KeyValuePair scopeValue = (KeyValuePair) this.scopeValue;
        ArtistsFetchAction artistsFetchAction = this.database;
        SynchronizedLazy synchronizedLazy = this.fourthArg;
        SynchronizedLazy synchronizedLazy2 = this.firstArg;
        SynchronizedLazy synchronizedLazy3 = this.secondArg;
        SynchronizedLazy synchronizedLazy4 = this.thirdArg;

        // Whatever the local names say, the captured values go in as firstArg, secondArg,
        // thirdArg, fourthArg, and the continuation is null.
        ArtistsCollectLambda collectLambda = new ArtistsCollectLambda(artistsFetchAction, scopeValue, synchronizedLazy2, synchronizedLazy3, synchronizedLazy4, synchronizedLazy, null);
        return new CoroutineDispatch(collectLambda);
    }


}
