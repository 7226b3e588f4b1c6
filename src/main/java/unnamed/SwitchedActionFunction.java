/*
 * Gives many unrelated callers one UnaryFunction type: player volume and seek-bar updates,
 * lifecycle observers, view-stub toggling, a download network check, SQLite queries on a supplied
 * connection, search-bar events and media-session binding. invoke reads the fixed switchId and
 * payload, casts the payload to that branch's receiver and p to its input, then runs the branch.
 * Calls share no state of their own; only the payload objects carry state, and several branches
 * change it (cancelHandle, theme, tempFirst, mediaSession). Any throwable from a branch propagates
 * unchanged through sneakyThrow.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.player.bottomcontrols.PlayerBottomControlsFragment;
import com.pelvefen.music.models.AudioProperties;
import com.pelvefen.music.models.MetadataDownloadOptions;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

/**
 * Runs one of eighteen behaviours chosen by switchId (library kind 12 is in SwitchedActionLibraryKinds). The payload and the argument must have the
 * types that branch casts them to, or a ClassCastException is thrown. Most branches return
 * UnitValue.INSTANCE. Branches 7 and 10 return a Boolean, 16 returns a list of songs, and 13 and
 * 14 return whatever their delegate returns.
 */
public final class SwitchedActionFunction
implements UnaryFunction {
    /**
     * Chooses the branch on every call; 12 and any value not listed fall into the default
     * media-session branch.
     */
    public final int switchId;
    /**
     * The receiver for the chosen branch, such as an activity, controller or query parameter, cast
     * afresh on each invoke.
     */
    public final Object payload;

    public SwitchedActionFunction(int n, Object object) {
        this.switchId = n;
        this.payload = object;
    }

    /**
     * Each branch casts p itself, so a null p fails where it is unboxed (cases 0, 4, 5, 6) or
     * used, but passes the null checks in cases 2 and 3.
     */
    @Override
    public final Object invoke(Object p) {
        try {
            int localSwitchOn = this.switchId;
            Unit localUnit = Unit.INSTANCE;
            Object obj = this.payload;
            switch (localSwitchOn) {
                case 0: {
                    HostActivity hostActivity = (HostActivity)obj;
                    // The handle check keeps repeated true values from launching a second
                    // collector while one is held. A false value leaves any running job alone.
                    if ((Boolean)p && hostActivity.cancelHandle == null) {
                        hostActivity.cancelHandle = CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(hostActivity), null, null, new ServiceEventCollector(hostActivity, null, 2), 3);
                    }
                    return localUnit;
                }
                case 1: {
                    MediaBaseSeek seekHelper = (MediaBaseSeek)obj;
                    VolumeInfo volumeState = (VolumeInfo)p;
                    // Removing the listener first keeps the programmatic setMax and setProgress
                    // calls from reaching seekHelper's own change callback. It is re-attached
                    // after both calls.
                    seekHelper.seekBar.setOnSeekBarChangeListener(null);
                    // Scaling by 1000 gives the bar 1000 steps per volume unit: maxVolume 15 and
                    // currentVolume 7 become max 15000 and progress 7000.
                    seekHelper.seekBar.setMax(volumeState.maxVolume * 1000);
                    seekHelper.seekBar.setProgress(volumeState.currentVolume * 1000);
                    seekHelper.seekBar.setOnSeekBarChangeListener(seekHelper);
                    return localUnit;
                }
                case 2: {
                    MixedTypeHolder incomingObservable = (MixedTypeHolder)obj;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner)p;
                    // A null owner or a missing lifecycle means no observer is added and the call
                    // is a no-op. Case 3 follows the same rule with the other ThemeTransition
                    // variant.
                    if (lifecycleOwner != null) {
                        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(new ThemeTransition(0, incomingObservable));
                        }
                    }
                    return localUnit;
                }
                case 3: {
                    CastApi imageLoaderImpl = (CastApi)obj;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner)p;
                    if (lifecycleOwner != null) {
                        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(new ThemeTransition(1, imageLoaderImpl));
                        }
                    }
                    return localUnit;
                }
                case 4: {
                    DefaultImageLoader imageLoaderImpl = (DefaultImageLoader)obj;
                    Integer volume = (Integer)p;
                    // The service field must be a ServiceStateSupplier. While no player exists,
                    // the volume change is dropped rather than queued.
                    MusicPlayer musicService = ((ServiceStateSupplier)imageLoaderImpl.service).service.player;
                    if (musicService != null) {
                        musicService.onVolumeChanged(volume);
                    }
                    return localUnit;
                }
                case 5: {
                    DefaultImageLoader eventHandler = (DefaultImageLoader)obj;
                    Integer volume = (Integer)p;
                    // Same path as case 4, but it reports the end of a volume gesture instead of
                    // an intermediate value.
                    MusicPlayer musicService = ((ServiceStateSupplier)eventHandler.service).service.player;
                    if (musicService != null) {
                        musicService.onVolumeEnd(volume);
                    }
                    return localUnit;
                }
                case 6: {
                    PanelVisibilityBinder binder = (PanelVisibilityBinder)obj;
                    View contentView = binder.contentView;
                    boolean visible = (Boolean)p;
                    RetrofitBuilder stubHolder = binder.stubHolder;
                    NowPlayingTheme theme = binder.theme;
                    boolean portraitMaterialYou;
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so the flag is true
                    // only for Material You in portrait or undefined orientation.
                    if (theme == NowPlayingTheme.MATERIAL_YOU
                            && contentView.getContext().getResources().getConfiguration().orientation != 2) {
                        portraitMaterialYou = true;
                    } else {
                        portraitMaterialYou = false;
                    }
                    // Outside portrait Material You the offset is 0, so every slide below runs
                    // with no displacement.
                    float offset = portraitMaterialYou ? binder.offset : 0.0F;
                    DispatchLambda onInflated = binder.onInflated;
                    // An inflated stub only toggles between VISIBLE (0) and GONE (8). A stub that
                    // is not inflated is inflated only on a show request, and a hide request
                    // leaves it uninflated. onInflated runs once, right after inflation.
                    if (stubHolder.hasInflated()) {
                        ((View)stubHolder.queue).setVisibility(visible ? 0 : 8);
                    } else if (visible) {
                        ViewStub stub = (ViewStub)stubHolder.primary;
                        stub.inflate();
                        onInflated.invoke();
                    }
                    // The last argument is the default-argument mask.
                    View inflatedView = (View)stubHolder.queue;
                    // The inflated view slides by +offset toward the requested state, while the
                    // content view and secondary view slide by -offset with the opposite
                    // visibility, so one panel moves in as the other moves out.
                    if (inflatedView != null) {
                        ViewAnimations.animateSlide(inflatedView, offset, visible, 0L, portraitMaterialYou, 10);
                    }
                    // Editorial themes keep the content view in place while the panel slides.
                    if (!theme.isEditorial()) {
                        ViewAnimations.animateSlide(contentView, -offset, !visible, 0L, portraitMaterialYou, 10);
                    }
                    if (portraitMaterialYou) {
                        View secondaryView = binder.secondaryView;
                        if (secondaryView != null) {
                            ViewAnimations.animateSlide(secondaryView, -offset, !visible, 0L, true, 10);
                        }
                    }
                    return localUnit;
                }
                case 7: {
                    Context context = (Application)obj;
                    MetadataDownloadOptions options = (MetadataDownloadOptions)p;
                    switch (options) {
                        case ALWAYS:
                            return true;
                        case NEVER:
                            return false;
                        case ONLY_WIFI: {
                            // Only a WiFi transport allows the download.
                            try {
                                // Uses Context.CONNECTIVITY_SERVICE by its string value. A missing
                                // manager, no active network or null capabilities all result in
                                // false.
                                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                                if (connectivityManager != null) {
                                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                    if (capabilities != null) {
                                        // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI, the
                                        // only transport that returns true here.
                                        if (capabilities.hasTransport(1)) {
                                            return true;
                                        }
                                        if (!capabilities.hasTransport(0)) {
                                            capabilities.hasTransport(3);
                                        }
                                    }
                                }
                                return false;
                            } catch (SecurityException e) {
                                return false;
                            }
                        }
                        default:
                            // Any option not handled above throws. A null option throws
                            // NullPointerException at the switch.
                            throw new NoSuchElementSignal('\0');
                    }
                }
                case 8: {
                    PlayerBottomControlsFragment fragment = (PlayerBottomControlsFragment)obj;
                    Song song = (Song)p;
                    // Resolves the fragment's lazily created store on first use, then posts a
                    // freshly captured playback snapshot to it.
                    PlaybackStateStore stateStore = (PlaybackStateStore)fragment.stateStoreLazy.getValue();
                    stateStore.post(PlaybackSnapshot.capture());
                    return localUnit;
                }
                case 9: {
                    NowPlayingController helper = (NowPlayingController)obj;
                    NowPlayingTheme value = (NowPlayingTheme)p;
                    // Records whether this is the first theme ever set, before the new value
                    // replaces it.
                    int attacher = helper.theme == null ? 1 : 0;
                    helper.theme = value;
                    // On the first theme, if the player container has no fragment yet, showing is
                    // deferred to a main-looper idle handler, which runs once the main queue is
                    // idle. Later themes, or a container that already holds a fragment, go
                    // straight to showThemeFragment.
                    if (attacher != 0 && helper.activity.fragmentManager().findFragmentById(R.id.main_player_fragment) == null) {
                        Looper.getMainLooper().getQueue().addIdleHandler(new FragmentIdleHandler(helper));
                    } else {
                        helper.showThemeFragment();
                    }
                    return localUnit;
                }
                case 10: {
                    String songPath = (String)obj;
                    SQLiteStatement statement = ((SQLiteConnection)p)
                            .prepare("SELECT EXISTS(SELECT 1 FROM playlist_songs ps JOIN playlist p ON ps.playlist_id = p.id WHERE p.is_favorite = 1 AND ps.song_path = ?)");
                    boolean favorite;
                    try {
                        // SQLite parameters are 1-based, so index 1 fills the single placeholder.
                        statement.bindText(1, songPath);
                        // EXISTS yields one row with 0 or 1 in column 0. If step returns no row,
                        // the result still falls back to false.
                        favorite = statement.step() ? (int)statement.getLong(0) != 0 : false;
                    } finally {
                        // Closed in finally, so a failed bind or step does not leak the prepared
                        // statement.
                        statement.close();
                    }
                    return favorite;
                }
                case 11: {
                    Action3 pendingAction = (Action3)obj;
                    pendingAction.perform();
                    return localUnit;
                }
                case 13: {
                    SsMethodHeader mediaPlayerRef = (SsMethodHeader)obj;
                    MusicDatabase musicDatabase = (MusicDatabase)p;
                    // Returns whatever openWith produces for the given database, passed back
                    // unchanged to the caller.
                    return mediaPlayerRef.openWith(musicDatabase);
                }
                case 14: {
                    Action action = (Action)obj;
                    return action.invoke();
                }
                case 15: {
                    SearchBarController controller = (SearchBarController)obj;
                    View searchBar = (ExpandableSearchBar)controller.searchBar;
                    SearchBarEvent event = (SearchBarEvent)p;
                    // tempFirst decides which UI action is posted. Starting from true, a
                    // ProgressUpdate posts action 0 and clears the flag. Another ProgressUpdate
                    // only refreshes the count. An OpenEvent then posts action 1 and sets the flag
                    // again. A CloseEvent only sets the flag.
                    if (event instanceof ProgressUpdate) {
                        if (controller.tempFirst) {
                            // post defers the action to the search bar's UI message queue, so it
                            // runs after this call returns.
                            searchBar.post(new SearchBarAction(controller, 0));
                            controller.tempFirst = false;
                        }
                        SearchBarViews views2 = (SearchBarViews)((Lazy)controller.viewsLazy).getValue();
                        TextView textView = views2.countText;
                        Resources resources = searchBar.getContext().getResources();
                        ProgressUpdate progress = (ProgressUpdate)event;
                        Number count = progress.value;
                        // The count chooses the plural form and also fills the format argument; a
                        // value of 3 selects the quantity form for 3 and shows 3.
                        textView.setText(resources.getQuantityString(R.plurals.u, count.intValue(), new Object[]{count}));
                    } else if (event instanceof OpenEvent) {
                        if (!controller.tempFirst) {
                            searchBar.post(new SearchBarAction(controller, 1));
                        }
                        controller.tempFirst = true;
                    } else {
                        // Any other event type, including null, fails every instanceof check and
                        // throws.
                        if (!(event instanceof CloseEvent)) {
                            throw new NoSuchElementSignal('\0');
                        }
                        controller.tempFirst = true;
                    }
                    return localUnit;
                }
                case 16: {
                    // Reads the whole song table into Song objects; an empty table yields an empty
                    // list.
                    SQLiteStatement statement = ((SQLiteConnection)p).prepare("SELECT * FROM song");
                    ArrayList list;
                    try {
                        // Every column index is resolved once before the first row. A missing
                        // column throws here, before any row is read.
                        int songIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_id");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int trackNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_number");
                        int trackTotalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_total");
                        int discNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "disc_number");
                        int discTotalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "disc_total");
                        int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                        int dateModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_modified");
                        int albumIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_id");
                        int albumNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_name");
                        int artistNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist_name");
                        int dateAddedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_added");
                        int composerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "composer");
                        int albumArtistIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_artist");
                        int genreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "genre");
                        int audioPropertiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audio_properties");
                        int artistsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artists");
                        int albumArtistsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_artists");
                        int genresIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "genres");
                        int isDeletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
                        int replaygainTrackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replaygain_track");
                        int replaygainAlbumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "replaygain_album");
                        int hasCoverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_cover");
                        int releaseTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "release_type");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long songId = statement.getLong(songIdIndex);
                            String title = statement.getText(titleIndex);
                            // Integer columns are stored as 64-bit longs and narrowed to int. The
                            // boolean flags further down count any non-zero value as true.
                            int trackNumber = (int)statement.getLong(trackNumberIndex);
                            int trackTotal = (int)statement.getLong(trackTotalIndex);
                            int discNumber = (int)statement.getLong(discNumberIndex);
                            int discTotal = (int)statement.getLong(discTotalIndex);
                            int year = (int)statement.getLong(yearIndex);
                            String path = statement.getText(pathIndex);
                            long dateModified = statement.getLong(dateModifiedIndex);
                            long albumId = statement.getLong(albumIdIndex);
                            String albumName = statement.getText(albumNameIndex);
                            String artistName = statement.getText(artistNameIndex);
                            long dateAdded = statement.getLong(dateAddedIndex);
                            String composer = statement.getText(composerIndex);
                            String albumArtist = statement.getText(albumArtistIndex);
                            String genre = statement.getText(genreIndex);
                            String audioPropertiesJson = statement.getText(audioPropertiesIndex);
                            // The JSON column is parsed through the shared converter. A null
                            // result is replaced with a default AudioProperties, so Song never
                            // receives a null here.
                            AudioProperties properties = (AudioProperties)Converters.gson.fromJson(audioPropertiesJson);
                            AudioProperties audioProperties = properties == null
                                    ? new AudioProperties(null, null, 0L, null, null, null, null, 127, null)
                                    : properties;
                            String artistsText = statement.getText(artistsIndex);
                            // The three list columns go through the same string-list converter as
                            // artists.
                            List artists = StringListConverter.fromString(artistsText);
                            List albumArtists = StringListConverter.fromString(statement.getText(albumArtistsIndex));
                            List genres = StringListConverter.fromString(statement.getText(genresIndex));
                            boolean isDeleted = (int)statement.getLong(isDeletedIndex) != 0;
                            // Stored doubles are narrowed to float for the replay-gain values.
                            float replaygainTrack = (float)statement.getDouble(replaygainTrackIndex);
                            float replaygainAlbum = (float)statement.getDouble(replaygainAlbumIndex);
                            boolean hasCover = (int)statement.getLong(hasCoverIndex) != 0;
                            // Only release_type is null-checked, so it is the one text field that
                            // can reach Song as null by design.
                            String releaseType = statement.isNull(releaseTypeIndex) ? null : statement.getText(releaseTypeIndex);
                            list.add(new Song(songId, title, trackNumber, trackTotal, discNumber, discTotal, year, path, dateModified, albumId,
                                    albumName, artistName, dateAdded, composer, albumArtist, genre,
                                    audioProperties, artists, albumArtists, genres, isDeleted, replaygainTrack, replaygainAlbum, hasCover, releaseType));
                        }
                    } finally {
                        // The statement is closed whether mapping succeeds or a row conversion
                        // throws.
                        statement.close();
                    }
                    return list;
                }
                case 17: {
                    ServiceEventHandler eventHandler = (ServiceEventHandler)obj;
                    eventHandler.onEvent();
                    return localUnit;
                }
                default: {
                    MediaPlayerController binder = (MediaPlayerController)obj;
                    ServiceLocator source = (ServiceLocator)p;
                    // Checked on the main thread before the session manager is stored. The
                    // registration steps that follow repeat the check.
                    Preconditions.assertMainThread();
                    DropDownHandler registry = source.sessionManager;
                    binder.mediaSession = registry;
                    // A binder that has not started only stores the manager. A started one
                    // registers itself as a listener at once.
                    if (binder.started) {
                        Preconditions.assertMainThread();
                        registry.addListener(binder);
                        CastConnection state = registry.getSession();
                        // A current session replaces the playback with a PendingStateUpdate unless
                        // one is already active, so repeated calls do not stack pending updates.
                        if (state != null && !(binder.currentPlayback instanceof PendingStateUpdate)) {
                            binder.switchPlayback(new PendingStateUpdate(binder, state));
                        }
                    }
                    return localUnit;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including ClassCastException from a wrong payload or argument type,
            // is rethrown as is. sneakyThrow never returns normally, so the throw statement exists
            // only to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked at runtime, so the original throwable
        // propagates without wrapping.
        throw (T) thrown;
    }
}
