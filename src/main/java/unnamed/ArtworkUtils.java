package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvefen.music.service.MusicService;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background executors of the trackers and the segment lookup of segmented byte strings. */
public final class ArtworkUtils {
    /** Marker read before each lazy class key is put in a view model map; its value is not used. */
    public static int KEY_MARKER;
    private static volatile ExecutorService shared;

    private ArtworkUtils() {
    }

    /** Starts the service in the foreground from API 26 on, as a plain start before. */
    public static void startForegroundCompat(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** True in car mode, where the car's screen shows the session's artwork whatever the setting. */
    public static boolean requiresArtwork(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR;
    }

    /** A new executor that runs its tasks one after another on one background thread. */
    public static Executor newExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    /** The executor shared by background tasks. */
    public static Executor getExecutor() {
        if (shared == null) {
            synchronized (ArtworkUtils.class) {
                if (shared == null) {
                    shared = Executors.newSingleThreadExecutor();
                }
            }
        }
        return shared;
    }

    /** The pin reference of a menu item (a song, by its path as home looks songs up, album, artist, playlist, folder or genre); null for any other item. */
    public static SearchItem2 toItemRef(Object item) {
        if (item instanceof com.pelvefen.music.models.Song) {
            return new Song2(((com.pelvefen.music.models.Song) item).getPath());
        }
        if (item instanceof com.pelvefen.music.models.Album) {
            com.pelvefen.music.models.Album album = (com.pelvefen.music.models.Album) item;
            return new Album2(album.getTitle(), album.getAlbumArtist());
        }
        if (item instanceof com.pelvefen.music.models.Artist) {
            return new Artist3(((com.pelvefen.music.models.Artist) item).getActualName());
        }
        if (item instanceof Playlist3) {
            return new Playlist4(((Playlist3) item).id);
        }
        if (item instanceof FolderItem) {
            return new Folder(((FolderItem) item).getPath());
        }
        if (item instanceof com.pelvefen.music.models.Genre) {
            return new Genre2(((com.pelvefen.music.models.Genre) item).getName());
        }
        return null;
    }

    /** Glide's model of an artist's picture, found by the name alone. */
    public static Object artistArtwork(String name) {
        return new com.pelvefen.music.glide.artist.ArtistImage(name, SongScanner.EMPTY_SONG);
    }

    /** A genre has no picture of its own: the genre icon stands in. */
    public static Object genreArtwork(String name) {
        return com.pelvefen.music.models.SuggestionQueryRow.Kind.GENRE.getIconRes();
    }

    /**
     * The player controls' previous and next buttons (ControlClickListener2): previous restarts a
     * song past two seconds or goes back, next skips; each click is told to the view model.
     */
    public static void bindPrevNext(PlayerTintViewModel viewModel, View previous, View next) {
        Action none = () -> kotlin.Unit.INSTANCE;
        previous.setOnClickListener(new ControlClickListener2(none, viewModel, 0));
        next.setOnClickListener(new ControlClickListener2(none, viewModel, 1));
    }
}
