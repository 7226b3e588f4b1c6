package unnamed;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.pelvefen.music.fragments.list.OpenMode;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Clamps and ranges, the database calls of the DAOs (each runs its block on a connection of the
 * database, read-only or in a transaction as asked) and the task executors.
 */
public final class MathUtils2 {
    /** Marker read before each lazy class key is put in a view model map; its value is not used. */
    public static int KEY_MARKER;

    /** The next link of a closed lock-free list node (LockFreeLinkedListNode), read as no successor. */
    public static final Object CLOSED = new Object();

    private MathUtils2() {
    }

    /** The toolbar's navigation button runs onNavigation, or goes back when that is null. */
    public static void setupToolbar(Toolbar toolbar, FragmentActivity activity, View.OnClickListener onNavigation) {
        toolbar.setNavigationOnClickListener(onNavigation != null ? onNavigation
                : view -> activity.getOnBackPressedDispatcher().onBackPressed());
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static IntRange range(int from, int to) {
        return RangesKt.until(from, to);
    }

    /** Runs sql on a connection or on a support database. */
    public static void execSQL(Object db, String sql) {
        if (db instanceof SQLiteConnection) {
            SQLite.execSQL((SQLiteConnection) db, sql);
        } else {
            ((SupportSQLiteDatabase) db).execSQL(sql);
        }
    }

    /** Runs block on the database from a coroutine: the result, or COROUTINE_SUSPENDED until it is ready. */
    public static Object runQuery(kotlin.coroutines.Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, block, continuation);
    }

    public static Object performBlocking(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object execute(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object runInTransaction(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object query(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object queryAll(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object performQuery(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object runInDatabase(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object withTransaction(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    public static Object executeTask(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    /** A pool of worker threads; daemon threads don't keep the process alive. */
    public static ExecutorService createExecutor(final boolean daemon) {
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, (daemon ? "daemon-" : "task-") + count.incrementAndGet());
            thread.setDaemon(daemon);
            return thread;
        };
        return Executors.newFixedThreadPool(Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors() - 1)), factory);
    }

    /**
     * Ranks a palette candidate: its share of the image's hue neighbourhood weighs most, and its
     * chroma adds to the score above 48 and takes from it below, more gently.
     */
    public static double score(HueChroma color, double proportion) {
        double proportionScore = proportion * 100.0 * 0.7;
        double chromaWeight = color.chroma < 48.0F ? 0.1 : 0.3;
        return proportionScore + (color.chroma - 48.0F) * chromaWeight;
    }

    /** The host activity a list adapter opens its rows' screens through (its clicks cast it to MainActivity). */
    public static ContextMenuMarker createContextMenuMarker(androidx.fragment.app.Fragment fragment) {
        return (ContextMenuMarker) fragment.requireActivity();
    }

    /** A smart playlist kind's fixed open mode; null for the daily mixes, whose mode carries their number. */
    public static OpenMode lookupForKind(SmartPlaylistKind kind) {
        switch (SmartPlaylistKindSubsetMap.$SwitchMap$unnamed$SmartPlaylistKind[kind.ordinal()]) {
            case 1:
                return ForYouNowMode.INSTANCE;
            case 2:
                return RediscoverMode.INSTANCE;
            case 3:
                return TimeOfDayMixMode.INSTANCE;
            default:
                return null;
        }
    }

    /** Loads the song's cover into the image view (the player bar's cover, SongBinder). */
    public static void loadSongImage(android.widget.ImageView image, com.pelvefen.music.models.Song song, com.bumptech.glide.RequestManager requestManager) {
        ArtistRequestHelper.loadSongImage(requestManager, song, null).into(image);
    }

    /** Loads the song's cover into a row's image view (SongItemBindingImpl2, TrackItemBindingImpl), at size pixels when size is above 0. */
    public static void bindCover(android.widget.ImageView image, com.pelvefen.music.models.Song song, com.bumptech.glide.RequestManager requestManager, int size) {
        if (song == null || requestManager == null) {
            return;
        }
        com.bumptech.glide.RequestBuilder request = ArtistRequestHelper.loadSongImage(requestManager, song, null);
        (size > 0 ? (com.bumptech.glide.RequestBuilder) request.override(size) : request).into(image);
    }

    private static final java.util.Map<BindingBase2, StateFlow> BOUND_STATES = new java.util.WeakHashMap<>();

    /**
     * Data binding's state flow registration (ItemCardBinding): while the root's lifecycle owner is
     * started, each value of state rebinds the binding; a new state replaces the one before.
     */
    public static void bindState(BindingBase2 binding, StateFlow state) {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(binding.getRoot());
        if (state == null || owner == null || BOUND_STATES.put(binding, state) == state) {
            return;
        }
        FlowLiveDataConversions.asLiveData(state).observe(owner, value -> {
            if (BOUND_STATES.get(binding) == state) {
                binding.invalidateAll();
            }
        });
    }

    /** The queue-sheet controller of the bottom controls' activity (PlayerBottomControlsFragment). */
    public static QueueSheetExpander getController(Fragment fragment) {
        return new QueueSheetExpander(fragment.requireActivity());
    }

    /** The album detail screen's view model (AlbumDetailObserver2). */
    public static AlbumViewModel2 obtainViewModel(com.pelvefen.music.fragments.detail.album.AlbumDetailFragment fragment) {
        return fragment.viewModelLazy.getValue();
    }

    /** Re-attaches the settings screen, so that its view and rows are made anew (DispatchingCallback). */
    public static FragmentReattacher controllerFor(PlaybackSettingsFragment fragment) {
        return new FragmentReattacher(fragment);
    }
}
