/*
 * Coroutine step that saves the show-song-duration flag. create copies the received value into a
 * fresh instance, and invoke runs that instance straight through invokeSuspend. invokeSuspend
 * writes the flag under pref_show_song_duration into the SharedPreferences held by the app
 * settings' billingStateHolder lazy.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowSongDurationSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean showSongDuration;

    public ShowSongDurationSaver() {
        // Arity 2 matches Function2: the flag value and the continuation.
        super(2, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowSongDurationSaver showSongDurationSaver = new ShowSongDurationSaver(2, continuation);
        // The value is unboxed into a boolean, so null throws, and a value of another type fails
        // the cast.
        showSongDurationSaver.showSongDuration = (Boolean) obj;
        return showSongDurationSaver;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Object invoke = create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((ShowSongDurationSaver) invoke).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the step was resumed with a failure, so nothing is written in that case.
        ResultKt.throwOnFailure(result);
        boolean value = this.showSongDuration;
        SynchronizedLazy preference = ((AppSettings) BaseSettingsFragment.getAppSettings()).billingStateHolder;
        SharedPreferences.Editor editor = ((SharedPreferences) preference.getValue()).edit();
        editor.putBoolean("pref_show_song_duration", value);
        // apply commits to memory at once and writes to disk in the background, so this step does
        // not block on storage.
        editor.apply();
        return Unit.INSTANCE;
    }

    public ShowSongDurationSaver(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
