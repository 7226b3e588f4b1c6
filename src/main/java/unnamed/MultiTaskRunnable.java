package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.pelvefen.music.R;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.loaders.MusicWorker;
import com.pelvefen.music.models.ShuffleMode;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import com.bumptech.glide.request.RequestCoordinator.RequestState;
import androidx.core.provider.FontsContractCompat;

/**
 * Runs one of several unrelated tasks, chosen by kind. What first, second and third hold depends
 * on kind, and each case casts them to its own types. A constructor call whose arguments don't
 * match the kind fails with ClassCastException only when run() executes.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the field order: p3 is the kind, and p0 to p2 become first
     * to third.
     */
    public MultiTaskRunnable(Object p0, Object p1, Object p2, int p3) {
        this.kind = p3;
        this.first = p0;
        this.second = p1;
        this.third = p2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Flushes and releases an AudioTrack. The finally block makes the post and the counter
            // decrement happen even if flush or release throws.
            case 0: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                final AudioRouteManager audioRouteManager = (AudioRouteManager) this.third;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posts only while the handler's looper thread is still alive, so the callback
                    // is not queued on a dead thread.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new TaggedRunnable(7, audioRouteManager));
                    }
                    // Counts outstanding releases under the releaseQueue lock. The release that
                    // brings the count to zero shuts down the shared executor and clears the
                    // field.
                    synchronized (AudioTrackWrapper.releaseQueue) {
                        int i = AudioTrackWrapper.activeAudioTrackCount - 1;
                        AudioTrackWrapper.activeAudioTrackCount = i;
                        if (i == 0) {
                            ExecutorService executorService = AudioTrackWrapper.releaseExecutor;
                            // getClass() serves as a null check and throws NullPointerException if
                            // the executor field is already null.
                            executorService.getClass();
                            executorService.shutdown();
                            AudioTrackWrapper.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            // Does nothing once binding is null. Otherwise it animates the height over 300 ms.
            case 1: {
                DialogBindingHolder dialogBindingHolder = (DialogBindingHolder) this.first;
                if (dialogBindingHolder.binding != null) {
                    dialogBindingHolder.updateHeightAnimated(300L, new SwitchTask((LinearLayout) this.second, 6, (LinearLayout) this.third));
                }
                return;
            }
            // A call canceled before delivery reports IOException("Canceled") through onFailure,
            // even though a response exists.
            case 2: {
                AnimationCallback2 animationCallback = (AnimationCallback2) this.first;
                ResponseCallback callback = (ResponseCallback) this.second;
                ResponseWrapper response = (ResponseWrapper) this.third;
                DeliveringCall call = (DeliveringCall) animationCallback.call;
                if (call.wrappedCall.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
            case 3: {
                AnimationCallback2 animationCallback = (AnimationCallback2) this.first;
                ResponseCallback callback = (ResponseCallback) this.second;
                Throwable throwable = (Throwable) this.third;
                callback.onFailure((DeliveringCall) animationCallback.call, throwable);
                return;
            }
            case 4: {
                androidx.fragment.app.au305 controller = (androidx.fragment.app.au305) this.first;
                View view = (View) this.second;
                androidx.fragment.app.au304 animationInfo = (androidx.fragment.app.au303) this.third;
                controller.à.endViewTransition(view);
                animationInfo.à();
                return;
            }
            // Stores the executor under the holder's lock before load starts. Any failure,
            // including a missing font provider, goes to log2 and shuts down the executor. On
            // success the executor is left running for the load callback.
            case 5: {
                FontRequestHolder fontRequestHolder = (FontRequestHolder) this.first;
                Log2 log2 = (Log2) this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    FontsContractCompat.FontInfo read = EmojiFonts.get(fontRequestHolder.fontRequest);
                    if (read == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontHolder fontHolder = (FontHolder) read.holder;
                    synchronized (fontHolder.lock) {
                        fontHolder.executor = threadPoolExecutor;
                    }
                    read.holder.load(new ExecutorCallback(log2, threadPoolExecutor));
                } catch (Throwable th) {
                    log2.fail(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            // The getClass() calls are null checks. periods is always replaced. extra and extra2
            // change only for a non-empty list, so an empty build keeps their previous values.
            // quaternary is computed only if it is still unset.
            case 6: {
                RequestState requestState = (RequestState) this.first;
                final ImmutableListBuilder immutableListBuilder = (ImmutableListBuilder) this.second;
                PeriodId periodId = (PeriodId) this.third;
                final PassThroughFunction passThroughFunction = requestState.target;
                ArrayBackedList build = immutableListBuilder.build();
                SongItemBinding songItemBinding = passThroughFunction.binding;
                PlayerInterface playerInterface = passThroughFunction.player;
                playerInterface.getClass();
                songItemBinding.getClass();
                songItemBinding.periods = ReadOnlyList.copyOf(build);
                if (!build.isEmpty()) {
                    songItemBinding.extra = (PeriodId) build.get(0);
                    periodId.getClass();
                    songItemBinding.extra2 = periodId;
                }
                if (((PeriodId) songItemBinding.quaternary) == null) {
                    songItemBinding.quaternary = SongItemBinding.findPeriod(playerInterface, (ReadOnlyList) songItemBinding.periods, (PeriodId) songItemBinding.extra, (TimelineWindow) songItemBinding.primary);
                }
                songItemBinding.updateState(((PlayerImpl) playerInterface).getPosition());
                return;
            }
            // A null or empty list shows a long toast and plays nothing. Shuffle starts at a
            // random index in [0, size). Every other mode plays from index 0.
            case 7: {
                List list = (List) this.first;
                ShuffleMode shuffleMode = (ShuffleMode) this.second;
                MusicService musicService = (MusicService) this.third;
                int i2 = MusicService.PLAYBACK_NOTIFICATION_ID;
                if (list == null || list.isEmpty()) {
                    Toast.makeText(musicService.getApplicationContext(), (int) R.string.rq, 1).show();
                    return;
                } else if (shuffleMode == ShuffleMode.SHUFFLE) {
                    musicService.play(list, new Random().nextInt(list.size()), true, true);
                    return;
                } else {
                    musicService.play(list, 0, true, null);
                    return;
                }
            }
            // Applies removals first, then updates. Removed songs also lose their stored path
            // values.
            case 8: {
                List removedSongs = (List) this.first;
                Database database = ((MusicWorker) this.second).database;
                List updatedSongs = (List) this.third;
                if (!removedSongs.isEmpty()) {
                    MusicDatabase songDao = (MusicDatabase) database.songDao();
                    MathUtils2.performBlocking(songDao.__db, false, true, new ActionInvoker(songDao, 11, removedSongs));
                    SongLyricsRepository pathValueDao = database.pathValueDao();
                    Iterable iterable = (Iterable) removedSongs;
                    ArrayList paths = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    for (Song song : (Iterable<Song>) iterable) {
                        paths.add(song.getPath());
                    }
                    pathValueDao.deleteLyrics(paths);
                }
                if (!updatedSongs.isEmpty()) {
                    AffinityMarker songDao = database.songDao();
                    Iterable iterable = (Iterable) updatedSongs;
                    ArrayList songs = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    for (ScannedSong songUpdate : (Iterable<ScannedSong>) iterable) {
                        songs.add(songUpdate.song);
                    }
                    MusicDatabase songDaoImpl = (MusicDatabase) songDao;
                    MathUtils2.performBlocking(songDaoImpl.__db, false, true, new DaoCall(songDaoImpl, 4, songs));
                    ArrayList values = new ArrayList<>();
                    ArrayList clearedPaths = new ArrayList<>();
                    for (ScannedSong songUpdate : (List<ScannedSong>) updatedSongs) {
                        String value = songUpdate.lyrics;
                        Song song = songUpdate.song;
                        // A null value leaves the stored entry for this path untouched.
                        if (value == null) {
                            continue;
                        }
                        // an empty value clears the stored entry for this path
                        if (value.length() == 0) {
                            clearedPaths.add(song.getPath());
                            continue;
                        }
                        values.add(new SongLyricsEntity(song.getPath(), value));
                    }
                    // Each update goes into at most one of values or clearedPaths. The order of
                    // the upsert and the deletion therefore does not affect any single path.
                    if (!values.isEmpty()) {
                        SongLyricsRepository pathValueDao = database.pathValueDao();
                        MathUtils2.performBlocking(pathValueDao.database, false, true, new DaoCall(pathValueDao, 5, values));
                    }
                    if (!clearedPaths.isEmpty()) {
                        database.pathValueDao().deleteLyrics(clearedPaths);
                    }
                }
                return;
            }
            // Scrolls so the view sits 48 dp below the top of the scroll view. For example, with
            // summed tops of 500 px and density 2.0, scrollY is 500 - 96 = 404. Negative results
            // clamp to 0.
            case 9: {
                View view = (View) this.first;
                NestedScrollView scrollView = (NestedScrollView) this.second;
                View linearLayout = (LinearLayout) this.third;
                View current = view;
                int offset = 0;
                // sum the tops of all ancestors up to the scroll view
                while (current != scrollView) {
                    offset += current.getTop();
                    ViewParent parent = current.getParent();
                    if (parent instanceof View) {
                        current = (View) parent;
                    } else {
                        current = null;
                    }
                    if (current == null) {
                        break;
                    }
                }
                int scrollY = offset - (int) (48 * linearLayout.getResources().getDisplayMetrics().density);
                scrollView.a̕(scrollY < 0 ? 0 : scrollY);
                view.postDelayed(new ViewRunnable(view, 0), 350L);
                return;
            }
            // If the future is interrupted or fails, the outcome stays true.
            default: {
                final WorkProcessor workProcessor = (WorkProcessor) this.first;
                final Future future = (WorkFuture) this.second;
                final Result result = (Result) this.third;
                boolean z = true;
                try {
                    z = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                synchronized (workProcessor.lock) {
                    WorkGenerationalId entry = WorkKeys.fromKey(result.key);
                    String str = entry.workSpecId;
                    // Removes the entry only if it still maps to this result, so a newer entry
                    // with the same id survives.
                    if (workProcessor.getWork(str) == result) {
                        workProcessor.removeWork(str);
                    }
                    LogTags.getInstance().getClass();
                    ArrayList listeners = workProcessor.listeners;
                    int size = listeners.size();
                    // Listeners are notified while the lock is held.
                    for (int i = 0; i < size; i++) {
                        ((Listener) listeners.get(i)).onComplete(entry, z);
                    }
                }
                return;
            }
        }
    }
}
