package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import com.pelvefen.music.models.ShuffleMode;
import com.pelvefen.music.service.MusicService;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.load.DataSource;
import androidx.collection.ArrayMap;
import com.bumptech.glide.load.Options;

/**
 * Holds two untyped slots whose meaning depends on kind; each constructor fixes which types target
 * and extra carry, and every method casts them back, so calling a method meant for another kind
 * fails with ClassCastException.
 */
public final class MixedTypeHolder implements ViewPager2.PageTransformer
{
    public static final SuccessState2 NO_OP_LISTENER =
            new SuccessState2();
    public static final InProgressState DEFAULT_LISTENER =
            new InProgressState();

    public Object extra;
    public final Object target;
    /** The speed and pitch kind's way to the service's player (SliderCallback). */
    public Object source;
    // Selects which role this instance plays
    public final int kind;

    public MixedTypeHolder(Object target, int kind, Object extra)
    {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The arguments are stored crosswise: the first goes to extra and the second to target.
     */
    public MixedTypeHolder(Object target, Serializable extra, int kind)
    {
        this.kind = kind;
        this.extra = target;
        this.target = extra;
    }

    /**
     * Kind 3 registers an observer holding this instance on the fragment's lifecycle; extra stays
     * null.
     */
    public MixedTypeHolder(NowPlayingBaseFragment npf)
    {
        kind = 3;
        target = npf;
        npf.getLifecycle().addObserver(new ViewLifecycleObserver(0, this));
    }

    /**
     * Kind 4 hands the settings' playback speed and pitch to the service's player, at once and on
     * every change: the speed (SliderCallback mode 0), the pitch and the pitch's link to the speed.
     */
    public MixedTypeHolder(AppSettings settings, ServiceStateSupplier source)
    {
        kind = 4;
        target = settings;
        this.source = source;
        ((ObservableValue) settings.volumeValue.stateHolder.getValue()).observeForever(new DelegatingWrapper(new SliderCallback(this, 0), 6));
        ((ObservableValue) settings.volumeFallback.stateHolder.getValue()).observeForever(new DelegatingWrapper(new SliderCallback(this, 1), 6));
        ((ObservableValue) settings.logVolume.stateHolder.getValue()).observeForever(new DelegatingWrapper(new SliderCallback(this, 2), 6));
    }

    public MixedTypeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.target = Choreographer.getInstance();
                // Looper.myLooper() is null on a thread that has no looper.
                this.extra = Looper.myLooper();
                return;
            case 5:
                this.target = new ViewingConditions(
                        80.0d,
                        MultiTypeCodec.labInverse(0.5689655172413793d) * 1.0d * 200.0d,
                        new Xyz(190.094d, 200.0d, 217.766d));
                this.extra = null;
                return;
            case 9:
                this.target = new PowerInterpolator(1);
                this.extra = new PowerInterpolator(0);
                return;
            case 10:
                this.target = new AtomicReference();
                this.extra = new ArrayMap(0);
                return;
            case 14:
                // Kind 14 leaves extra null; getStrategy fills it on first use.
                this.target = new SharingStartedStrategy(22);
                return;
            default:
                // Any kind without its own case, including 0, gets a fresh state record and
                // future.
                this.target = new WrappedObjectError();
                this.extra = new SettableFuture();
                // applyState casts both target and extra, so it must run after both are assigned.
                applyState(DEFAULT_LISTENER);
                return;
        }
    }

    /**
     * A position of -1 appends to both lists; any other value inserts into queue at that index.
     */
    public void addToQueue(int position, List tracks) {
        QueueSnapshot snapshot;
        synchronized (((PlayQueue) extra)) {
            ArrayList copied = ((PlayQueue) extra).toQueueSongs(tracks);
            if (position == -1) {
                ((PlayQueue) extra).queue.addAll(copied);
                ((PlayQueue) extra).originalQueue.addAll(copied);
            } else {
                ((PlayQueue) extra).queue.addAll(position, copied);
                // Only an unshuffled queue lines up index for index with originalQueue; while
                // shuffled, the new tracks go to the end of originalQueue.
                if (((PlayQueue) extra).shuffleMode == ShuffleMode.NONE) {
                    ((PlayQueue) extra).originalQueue.addAll(position, copied);
                } else {
                    ((PlayQueue) extra).originalQueue.addAll(copied);
                }
            }
            // The snapshot is taken under the lock so publish, outside it, sees a consistent
            // state.
            snapshot = ((PlayQueue) extra).snapshot();
        }
        ((PlayQueue) extra).publish(snapshot);
        ((MusicService) target).broadcastAction("com.example.music.queuechanged");
    }

    /**
     * Kind 9: target drives alpha and extra drives the slide, both on 0..1.
     */
    @Override
    public void transformPage(View page, float position) {
        // Pages more than one width away are hidden outright.
        if (position < -1.0f || position > 1.0f) {
            page.setAlpha(0.0f);
            return;
        }
        // The settled page is fully opaque and has no offset.
        if (position == 0.0f) {
            page.setAlpha(1.0f);
            page.setTranslationX(0.0f);
            return;
        }

        float sign = Math.signum(position);
        float width = page.getWidth();
        float translation = position * width;

        // The translation cancels the pager's own offset of position * width and parks the page a
        // full width to its side. Example: width 400, position 0.75 gives 400 - 300 = 100, hidden.
        if (position < -0.5f || position > 0.5f) {
            page.setAlpha(0.0f);
            page.setTranslationX((sign * width) - translation);
        } else {
            // fac = 2 * |position| maps the half-page range onto 0..1. Example: position 0.25,
            // width 400 gives fac 0.5 and translationX = extra(0.5) * 400 - 100.
            float fac = Math.abs(position + position);
            page.setAlpha(((PowerInterpolator) target).getInterpolation(fac));
            page.setTranslationX((((PowerInterpolator) extra).getInterpolation(fac) * sign * width) - translation);
        }
    }

    /**
     * With log volume on, the value is turned into 12 per doubling, since 0.693... is ln 2: 2
     * gives 12, 0.5 gives -12, 1 gives 0.
     */
    public float currentVolume() {
        ContentMarker contentMarker = (ContentMarker) target;
        if (!((AppSettings) contentMarker).isLogVolume()) {
            return ((AppSettings) contentMarker).getVolumeFallback();
        }
        float v = ((AppSettings) contentMarker).getVolumeValue();
        // A non-positive value would make the logarithm infinite or NaN, so it maps to 0.
        if (v <= 0.0f) {
            return 0.0f;
        }
        return (float) ((Math.log(v) * 12.0d) / 0.6931471805599453d);
    }

    /**
     * In repeat mode ALL, the end wraps to 0.
     */
    public int getNextPosition(boolean userInitiated) {
        int position = ((PlayQueue) extra).position;
        int nextPosition = position + 1;
        switch (((PlayQueue) extra).repeatMode) {
            case ALL:
                return ((PlayQueue) extra).isCurrentLast() ? 0 : nextPosition;
            case NONE:
                if (!((PlayQueue) extra).isCurrentLast()) {
                    return nextPosition;
                }
                // In repeat mode NONE, a user skip at the end wraps to 0, while an automatic
                // advance stays on the last track.
                return userInitiated ? 0 : position;
            case THIS:
                // In repeat mode THIS, an automatic advance repeats the current track, and a user
                // skip moves on, wrapping at the end.
                if (!userInitiated) {
                    return position;
                }
                return ((PlayQueue) extra).isCurrentLast() ? 0 : nextPosition;
            default:
                throw new CoroutineStateException('\0');
        }
    }

    /**
     * Setting the current mode returns early, with no snapshot and no broadcast.
     */
    public void setShuffleMode(ShuffleMode toggled) {
        if (((PlayQueue) extra).shuffleMode == toggled) {
            return;
        }
        QueueSnapshot snapshot;
        synchronized (((PlayQueue) extra)) {
            ((PlayQueue) extra).shuffleMode = toggled;
            snapshot = ((PlayQueue) extra).snapshot();
        }
        ((PlayQueue) extra).publish(snapshot);
        ((MusicService) target).broadcastActionSticky("com.example.music.shufflemodechanged");
    }

    /**
     * The state is always recorded on target. Only success and failure states complete the future;
     * any other state is just recorded.
     */
    public void applyState(OperationState requestState) {
        SettableFuture settableFuture = (SettableFuture) extra;
        ((WrappedObjectError) target).postValue(requestState);
        if (requestState instanceof SuccessState2) {
            settableFuture.setResult((SuccessState2) requestState);
        } else if (requestState instanceof FailureState) {
            settableFuture.setFailure(((FailureState) requestState).throwable);
        }
    }

    /**
     * Replaces the whole queue, starting at startPosition.
     */
    public void setQueue(int startPosition, List tracks) {
        // An empty list leaves the queue and playback untouched.
        if (tracks.isEmpty()) return;
        QueueSnapshot snapshot;
        synchronized (((PlayQueue) extra)) {
            ((PlayQueue) extra).originalQueue = ((PlayQueue) extra).toQueueSongs(tracks);
            ((PlayQueue) extra).queue = new ArrayList<>(((PlayQueue) extra).originalQueue);
            ((PlayQueue) extra).position = startPosition;
            ((PlayQueue) extra).shuffleQueue();
            snapshot = ((PlayQueue) extra).snapshot();
        }
        ((PlayQueue) extra).publish(snapshot);
        // Shuffle mode is forced on. If it is already on, setShuffleMode returns early and no
        // shuffle broadcast is sent.
        setShuffleMode(ShuffleMode.SHUFFLE);
        ((MusicService) target).broadcastAction("com.example.music.queuechanged");
        // Position is read again here, after shuffleQueue has run.
        PlaybackTarget.playAt(((MusicService) target), ((PlayQueue) extra).position);
    }

}
