/*
 * A Kotlin suspend lambda that captures one snapshot of playback values and, when run, publishes
 * it to the owning controller's media session. invoke builds a fresh copy through create and runs
 * its body at once, and the body never suspends. The body activates the session, adds three custom
 * actions (repeat, favorite, shuffle) with the captured icon resources, and sets a
 * PlaybackStateCompat. That state carries the play or pause state, the position and the active
 * queue item.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CustomActionsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaSessionController owner;
    public final boolean isPlaying;
    public final long position;
    public final Song song;
    /**
     * Passed as the active queue item id whenever the song id isn't -1.
     */
    public final long duration;
    public final int cycleRepeatIcon;
    public final int favoriteIcon;
    public final int shuffleIcon;

    public CustomActionsUpdater(MediaSessionController owner, boolean isPlaying, long position, Song song, long duration, int cycleRepeatIcon, int favoriteIcon, int shuffleIcon, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.isPlaying = isPlaying;
        this.position = position;
        this.song = song;
        this.duration = duration;
        this.cycleRepeatIcon = cycleRepeatIcon;
        this.favoriteIcon = favoriteIcon;
        this.shuffleIcon = shuffleIcon;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies every captured value into a new instance bound to the given continuation, so each
        // start runs on its own object.
        return new CustomActionsUpdater(owner, isPlaying, position, song, duration, cycleRepeatIcon, favoriteIcon, shuffleIcon, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body runs synchronously on the new instance; its return value is ignored and Unit is
        // returned.
        CustomActionsUpdater customActionsUpdater = (CustomActionsUpdater) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unitValue = Unit.INSTANCE;
        customActionsUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the session is touched.
        ResultKt.throwOnFailure(result);
        MediaSessionController controller = this.owner;
        controller.mediaSession.setActive(true);
        ArrayList arrayList = new ArrayList();
        // 3 and 2 are PlaybackStateCompat's STATE_PLAYING and STATE_PAUSED.
        int state = isPlaying ? 3 : 2;
        // Elapsed realtime is the clock PlaybackStateCompat expects for its update time, which
        // lets controllers extrapolate the position at speed 1.0.
        long updateTime = SystemClock.elapsedRealtime();
        // The active queue item is only reported for a real song
        long activeItemId = song.getId() != -1L ? duration : -1L;
        Context context = controller.service;
        // Controllers send these action strings back when the matching button is pressed. The
        // labels come from string resources and the icons from the captured values.
        arrayList.add((new PlaybackStateCompat.CustomAction.Builder("com.example.music.cyclerepeat", context.getString(R.string.a4), cycleRepeatIcon)).build());
        arrayList.add((new PlaybackStateCompat.CustomAction.Builder("com.example.music.togglefavorite", context.getString(R.string.a_), favoriteIcon)).build());
        arrayList.add((new PlaybackStateCompat.CustomAction.Builder("com.example.music.toggleshuffle", context.getString(R.string.aa), shuffleIcon)).build());

        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        for (Object action : arrayList) {
            stateBuilder.addCustomAction((PlaybackStateCompat.CustomAction) action);
        }
        // The buffered position is fixed at 0, and the supported-actions mask is a fixed constant.
        PlaybackStateCompat playbackStateCompat = stateBuilder.setState(state, position, 1.0F, updateTime).setBufferedPosition(0L)
                .setActions(7991L).setActiveQueueItemId(activeItemId).build();
        controller.mediaSession.setPlaybackState(playbackStateCompat);
        return Unit.INSTANCE;
    }
}
