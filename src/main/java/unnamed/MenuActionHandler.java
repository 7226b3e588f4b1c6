/*
 * Carries out the action picked from a context menu for a library item. onItemSelected logs a
 * "menu" analytics event and handles pin for any item, then dispatches on the item's type. Single
 * songs go to onSongItemSelected and playlists go to onPlaylistItemSelected. Albums, artists,
 * folders and genres hand their songs to onSongsItemSelected for the ids they don't handle
 * themselves. The song and playlist handlers resolve their own ids and fall back to
 * onSongsItemSelected, which holds the shared play, queue, add-to-playlist, delete, share and
 * blacklist actions.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.UriPermission;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.Toast;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.activities.main.MainActivityViewModel;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.CurrentSong;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;

public final class MenuActionHandler {
    /**
     * Receives a "menu" event from both onItemSelected and onSongsItemSelected, so an item action
     * that reaches the bulk handler is tracked twice. For example, an Album with play logs
     * "Album#play" and then "songs[N]#play".
     */
    public final Analytics analytics;
    /**
     * Receives the PathSelection blacklist requests from the folder menu and the song-list menu.
     */
    public final PlaylistSaveTask libraryRepository;
    public final RemoteFetcher navigator;

    public MenuActionHandler(PlaylistSaveTask libraryRepository, RemoteFetcher navigator, Analytics analytics) {
        this.libraryRepository = libraryRepository;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    /**
     * host supplies resources and starts activities. activityRef is cast to MainActivity for
     * prepareNavigation in the navigation branches. playlistActivityRef is used only on the
     * playlist path.
     */
    public final void onItemSelected(Parcelable item, int itemId, HostActivity host, MainNavigation navigation, ActivityRef activityRef, ActivityRef2 playlistActivityRef) {
        String menuName = item.getClass().getSimpleName();
        Object resourceName;
        // getResourceEntryName throws for an id that has no named resource. The failure is wrapped
        // so that the hex id is used instead. Example: a Song item with R.id.play gives
        // "Song#play", and an unnamed id 0x7f0a0123 gives "Song#7f0a0123".
        try {
            resourceName = host.getResources().getResourceEntryName(itemId);
        } catch (Throwable e) {
            resourceName = CoroutineUtils.createFailure(e);
        }
        String menuId = menuName + "#" + (String) (resourceName instanceof kotlin.Result.Failure ? Integer.toHexString(itemId) : resourceName);

        Analytics analytics = this.analytics;
        analytics.track("menu", menuId);

        // pin is checked before the type dispatch, so it applies to any item that
        // ArtworkUtils.toItemRef can turn into a reference. For any other item it does nothing.
        if (itemId == R.id.pin) {
            SearchItem2 itemRef = ArtworkUtils.toItemRef(item);
            if (itemRef != null) {
                // The task holds the activity only weakly, so a pin still running in the
                // background does not keep a closed activity in memory.
                WeakReference<HostActivity> weakInternalRef = new WeakReference<>(host);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CoroutineDispatcher context = Dispatchers.getIO();
                PinToggleTask block = new PinToggleTask(this, itemRef, weakInternalRef);
                CoroutineUtils.launch(App.instance.ioContext, context, null, block, 2);
                return;
            }
            return;
        }

        if (item instanceof Song) {
            onSongItemSelected((Song) item, itemId, host, navigation, activityRef);
        } else if (item instanceof Album) {
            Album album = (Album) item;
            // go_to_folder opens the folder of the album's first song. Folder, artist and tag
            // editor act on the album itself, and any other id acts on all of the album's songs.
            if (itemId == R.id.go_to_folder) {
                ((MainActivity) activityRef).prepareNavigation();
                navigation.navigateToFolder(album.getFirstSong().getPath());
            } else if (itemId == R.id.go_to_artist) {
                ((MainActivity) activityRef).prepareNavigation();
                navigation.navigateToArtist(album.getAlbumArtist());
            } else if (itemId == R.id.tag_editor) {
                navigation.showTagEditor(album);
            } else {
                onSongsItemSelected(album.getSongs(), itemId, host, navigation);
            }
        } else if (item instanceof Artist) {
            onSongsItemSelected(((Artist) item).getSongs(), itemId, host, navigation);
        } else if (item instanceof QueueSong) {
            onSongItemSelected(((QueueSong) item).getSong(), itemId, host, navigation, activityRef);
        } else if (item instanceof Playlist3) {
            // The playlist item is passed on in the List form that onPlaylistItemSelected takes,
            // since that handler loops over one or more playlists.
            List songs = AppUtils.toSongs(item);
            u456u593.å(playlistActivityRef);
            onPlaylistItemSelected(songs, itemId, host, playlistActivityRef, navigation);
        } else if (item instanceof FolderItem) {
            // Blacklisting a folder saves the folder's own path with false. The song-list
            // blacklist instead saves every song path with true.
            if (itemId == R.id.blacklist) {
                PathSelection selection = new PathSelection(AppUtils.toSongs(((FolderItem) item).getPath()), false);
                libraryRepository.save(selection);
            } else {
                onSongsItemSelected(((FolderItem) item).collectAllSongs(), itemId, host, navigation);
            }
        } else if (item instanceof Genre) {
            onSongsItemSelected(((Genre) item).getSongs(), itemId, host, navigation);
        } else if (item instanceof SongItem) {
            onSongItemSelected(((SongItem) item).getSong(), itemId, host, navigation, activityRef);
        } else if (item instanceof CurrentSong) {
            CurrentSong cs = (CurrentSong) item;
            // Collects the Song of each queue entry, in queue order, and opens the create-playlist
            // dialog with that copy.
            if (itemId == R.id.save_playing_queue) {
                TimerViewModel store = PlaybackQueueControls.store;
                Iterable queueSongs = (Iterable) PlaybackQueueControls.getQueueSongs();
                ArrayList songsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(queueSongs, 10));
                for (Object qs : queueSongs) {
                    songsList.add(((QueueSong) qs).getSong());
                }
                ArrayList songsToSave = new ArrayList(songsList);
                ResourceFactory.showCreatePlaylistDialog(host, songsToSave, 4);
            } else if (itemId == R.id.clear_playing_queue) {
                TimerViewModel store = PlaybackQueueControls.store;
                PlaybackQueueControls.clearQueue();
            } else if (itemId == R.id.equalizer) {
                NavOptions options = DensityUtils.defaultNavOptions();
                NavController navController = navigation.navController;
                navController.navigate(R.id.action_to_eq, new Bundle(), options);
                ((MainActivity) activityRef).prepareNavigation();
            } else if (itemId == R.id.playback_speed) {
                AlbumResolver.showPlaybackSpeedDialog(host);
            } else {
                // Any other id treats the current song like any single song.
                onSongItemSelected(cs.getSong(), itemId, host, navigation, activityRef);
            }
        }
    }

    /**
     * Logs "songs[N]#name"; for example, three songs with play give "songs[3]#play". Returns true
     * for shuffle, play, play_next, add_to_playing_queue, add_to_playlist and delete_from_device.
     * Returns false for share, blacklist and any unlisted id. Every caller shown ignores the
     * result.
     */
    public final boolean onSongsItemSelected(List songs, int itemId, HostActivity host, MainNavigation navigation) {
        int count = songs.size();
        Object resourceName;
        try {
            resourceName = host.getResources().getResourceEntryName(itemId);
        } catch (Throwable e) {
            resourceName = CoroutineUtils.createFailure(e);
        }
        String menuId = "songs[" + count + "]#" + (String) (resourceName instanceof kotlin.Result.Failure ? Integer.toHexString(itemId) : resourceName);
        Analytics analytics = this.analytics;
        analytics.track("menu", menuId);

        if (itemId == R.id.shuffle) {
            PlaybackQueueControls.playAll(songs);
            return true;
        } else if (itemId == R.id.play) {
            // Starts playback at the first song of the list.
            PlaybackQueueControls.playSongs(songs, 0, true);
            return true;
        } else if (itemId == R.id.play_next) {
            TimerViewModel store = PlaybackQueueControls.store;
            BindingHolder contextCallback = new BindingHolder(host, navigation);
            MusicService service = PlaybackQueueControls.service;
            // With no running service, nothing is queued and no toast is shown, yet true is still
            // returned.
            if (service != null) {
                Collection queue = (Collection) PlaybackQueueControls.getQueueSongs();
                // An empty queue makes the songs start playing instead. Otherwise they are
                // inserted right after the current song, so a current position of 4 inserts at 5.
                if (!queue.isEmpty()) {
                    service.getQueue().addToQueue(PlaybackQueueControls.getCurrentPosition() + 1, songs);
                } else {
                    PlaybackQueueControls.playSongs(songs, 0, false);
                }
                Resources resources = service.getResources();
                // songs.size() both picks the plural form and fills in the count shown in the
                // message.
                String quantityString = resources.getQuantityString(R.plurals.c, songs.size(), songs.size());
                contextCallback.showToast(quantityString);
            }
            return true;
        } else if (itemId == R.id.add_to_playing_queue) {
            TimerViewModel store = PlaybackQueueControls.store;
            BindingHolder contextCallback = new BindingHolder(host, navigation);
            MusicService service = PlaybackQueueControls.service;
            if (service != null) {
                Collection queue = (Collection) PlaybackQueueControls.getQueueSongs();
                if (!queue.isEmpty()) {
                    // Passes -1 instead of the position after the current song.
                    service.getQueue().addToQueue(-1, songs);
                } else {
                    PlaybackQueueControls.playSongs(songs, 0, false);
                }
                Resources resources = service.getResources();
                String quantityString = resources.getQuantityString(R.plurals.c, songs.size(), songs.size());
                contextCallback.showToast(quantityString);
            }
            return true;
        } else if (itemId == R.id.add_to_playlist) {
            AppBarHider.addToPlaylist(host, new ArrayList(songs));
            return true;
        } else if (itemId == R.id.delete_from_device) {
            List<Song> songsList = new ArrayList(songs);
            MathUtils3.deleteFromDevice(host, songsList);
            return true;
        } else if (itemId == R.id.share) {
            Uri shareBaseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Intent shareIntent;
            try {
                // SEND_MULTIPLE carries every song URI in one EXTRA_STREAM list. Flag 1 is
                // FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read those URIs.
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setType("audio/*");
                List<Uri> uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(songs, 10));
                for (Object song : songs) {
                    Uri uri = ((Song) song).getSongUri();
                    uris.add(uri);
                }
                ArrayList arrayListUris = new ArrayList(uris);
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayListUris);
                shareIntent = intent.addFlags(1);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Toast.makeText(host, "Could not share this file.", 0).show();
                shareIntent = new Intent();
            }
            host.startActivity(Intent.createChooser(shareIntent, null));
            return false;
        } else if (itemId == R.id.blacklist) {
            // Every song path is collected in list order and saved as one blacklist selection.
            List<String> paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(songs, 10));
            for (Object song : songs) {
                String path = ((Song) song).getPath();
                paths.add(path);
            }
            PathSelection selection = new PathSelection(paths, true);
            libraryRepository.save(selection);
            return false;
        }
        return false;
    }

    /**
     * Takes one or more playlists. rename and choose_artwork act only on the first, so the list
     * must not be empty for them. Ids not handled here fall through to the merged songs of all the
     * playlists.
     */
    public final void onPlaylistItemSelected(List playlists, int itemId, HostActivity host, ActivityRef2 playlistActivityRef, MainNavigation navigation) {
        if (itemId == R.id.rename) {
            RenamePlaylistDialog.showRenameDialog(host, (Playlist3) playlists.get(0));
            return;
        }

        if (itemId == R.id.choose_artwork) {
            MainActivity activity = (MainActivity) host;
            int playlistId = ((Playlist3) playlists.get(0)).id;
            MainActivityViewModel viewModel = activity.getViewModel();
            viewModel.editedItemId = playlistId;
            ActivityResultLauncher launcher = activity.playlistImageLauncher;
            if (launcher != null) {
                launcher.launch(new String[]{"image/*"});
                return;
            } else {
                u456u593.a̵("playlistImageLauncher");
                throw null;
            }
        }

        if (itemId == R.id.delete_playlist) {
            // PlaylistConfirmDialog asks before it deletes the playlists it is handed.
            PlaylistConfirmDialog dialog = new PlaylistConfirmDialog();
            Bundle args = new Bundle();
            args.putParcelableArrayList("playlists", new ArrayList(playlists));
            dialog.setArguments(args);
            dialog.show(host.getSupportFragmentManager(), "delete_playlists");
            return;
        }

        if (itemId == R.id.pin) {
            // Each playlist is pinned to home, or unpinned, as the item menu's pin does.
            for (Object playlist : playlists) {
                // onItemSelected handles pin before its type dispatch, so this call does not loop
                // back here. Each playlist also logs its own analytics event.
                onItemSelected((Parcelable) playlist, itemId, host, navigation, (ActivityRef) host, playlistActivityRef);
            }
            return;
        }

        if (itemId == R.id.save_as_file) {
            // playlistActivityRef must be a MainActivity. The playlists are stored on the view
            // model first, and the save below reads them back from there.
            MainActivity activity = (MainActivity) playlistActivityRef;
            MainActivityViewModel viewModel = activity.getViewModel();
            List playlistList = playlists;
            viewModel.pendingPlaylists = playlistList;

            boolean hasPersistedUri = false;
            ContentResolver resolver = activity.getContentResolver();
            Iterable persistedPermissions = resolver.getPersistedUriPermissions();
            // An empty Collection skips the scan. The saved folder counts only if a persisted
            // grant has exactly its URI string and gives both read and write access.
            if (!(persistedPermissions instanceof Collection) || !((Collection) persistedPermissions).isEmpty()) {
                for (Object permObj : persistedPermissions) {
                    UriPermission perm = (UriPermission) permObj;
                    String permUri = perm.getUri().toString();
                    AppSettings settings = (AppSettings) activity.getSettings();
                    String storageUri = (String) settings.playlistSavePath.getCurrentValue();
                    if (u456u593.ā(permUri, storageUri) && perm.isReadPermission() && perm.isWritePermission()) {
                        hasPersistedUri = true;
                        break;
                    }
                }
            }

            // Without such a grant, the folder picker is launched and this call ends without
            // saving.
            if (!hasPersistedUri) {
                ActivityResultLauncher launcher = activity.launcher;
                if (launcher != null) {
                    launcher.launch(null);
                    return;
                } else {
                    u456u593.a̵("launcher");
                    throw null;
                }
            }

            // With a grant, the saved path is parsed into the target Uri. The scope's results is
            // set to loading first, and then the export task runs on AppExecutors.
            MainActivityViewModel viewModel2 = activity.getViewModel();
            AppSettings settings = (AppSettings) activity.getSettings();
            String storageUri = (String) settings.playlistSavePath.getCurrentValue();
            Uri targetUri = Uri.parse(storageUri);
            List pending = viewModel2.pendingPlaylists;
            // Nothing is saved if no playlists are pending.
            if (pending == null) {
                return;
            }

            BatchContext scope = viewModel2.scope;
            PlaylistsBatch task = new PlaylistsBatch(pending, targetUri);
            scope.results.setValue(LoadingState2.INSTANCE);
            AppExecutors.INSTANCE.execute(new SwitchTask(task, 24, scope));
            return;
        }

        // Songs from all playlists are joined in order, with duplicates kept. Two playlists of 2
        // and 3 songs give a list of 5, which is logged as songs[5].
        List<Song> songs = new ArrayList();
        for (Object playlist : playlists) {
            List<Song> playlistSongs = ((Playlist3) playlist).actualSongs;
            CollectionsKt.addAll(songs, playlistSongs);
        }
        onSongsItemSelected(songs, itemId, host, navigation);
    }

    /**
     * The navigation ids call prepareNavigation on activityRef, cast to MainActivity, before
     * navigating. The tag editor and details open without it.
     */
    public final void onSongItemSelected(Song song, int itemId, HostActivity host, MainNavigation navigation, ActivityRef activityRef) {
        if (itemId == R.id.go_to_folder) {
            ((MainActivity) activityRef).prepareNavigation();
            navigation.navigateToFolder(song.getPath());
        } else if (itemId == R.id.edit_lyrics) {
            ((MainActivity) activityRef).prepareNavigation();
            // Lyrics editing navigates with the song as the argument and the default navigation
            // options.
            ActionGoToEditLyricsArgs args = new ActionGoToEditLyricsArgs(song);
            NavController controller = navigation.navController;
            NavOptions options = DensityUtils.defaultNavOptions();
            controller.navigate(args, options);
        } else if (itemId == R.id.tag_editor) {
            navigation.showTagEditor(song);
        } else if (itemId == R.id.details) {
            SongDetailsDialog.show(host, song);
        } else if (itemId == R.id.go_to_album) {
            ((MainActivity) activityRef).prepareNavigation();
            String albumName = song.getAlbumName();
            String albumArtist = song.getAlbumArtist();
            navigation.navigateToAlbumDetail(albumName, albumArtist);
        } else if (itemId == R.id.go_to_artist) {
            ((MainActivity) activityRef).prepareNavigation();
            navigation.navigateToArtist(song.getArtistName());
        } else if (itemId == R.id.go_to_album_artist) {
            ((MainActivity) activityRef).prepareNavigation();
            navigation.navigateToArtist(song.getAlbumArtist());
        } else if (itemId == R.id.share) {
            Uri shareBaseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Intent shareIntent;
            try {
                // A single-song share uses SEND with one stream URI and grants read access through
                // flag 1. On failure it falls back to an empty chooser intent.
                shareIntent = new Intent("android.intent.action.SEND")
                        .putExtra("android.intent.extra.STREAM", song.getSongUri()).addFlags(1).setType("audio/*");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Toast.makeText(host, "Could not share this file.", 0).show();
                shareIntent = new Intent();
            }
            host.startActivity(Intent.createChooser(shareIntent, null));
        } else {
            // Any other id goes to onSongsItemSelected with the list that AppUtils.toSongs builds
            // from the song.
            onSongsItemSelected(AppUtils.toSongs(song), itemId, host, navigation);
        }
    }
}
