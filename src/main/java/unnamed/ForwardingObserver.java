package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import com.pelvefen.music.models.Song;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The one-argument callbacks that loaders, DAOs and screens build as new ForwardingObserver(first,
 * kind, second): first and second are what the callback holds, kind picks what it does with the
 * value it is called with.
 * <ul>
 * <li>0: a failed backdrop render shows the album's fallback cover (first the fragment, second the song).
 * <li>2, 5: with the grouping setting, the songs become albums (first the songs, second the album
 * loader) or artists (first the artist loader, second the songs), built in the background.
 * <li>1: the songs become the details of the album whose key is second (first the album's loader).
 * <li>11, 19, 24: the loaded value becomes the state of the loader that is first or second.
 * <li>4, 21: the songs become the songs of the artist (4) or genre (21) named second (first the loader).
 * <li>3: the songs become the artist's details, built by the view model for the artist named second.
 * <li>6, 7, 9: inside a database transaction, store the folder, drop the folders, store the pair.
 * <li>14: the drawer header shows the header info.
 * <li>15: the lyrics view model keeps the fetched lyrics and passes the state on to its mediator.
 * <li>18: the playlist's entry of the loaded playlists.
 * <li>20: the songs give the details of the genre named second (BackgroundTask kind 3, in the background).
 * </ul>
 */
public final class ForwardingObserver implements UnaryFunction {
    public final Object first;
    public final int kind;
    public final Object second;

    public ForwardingObserver(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((AlbumDetailFragment) first).applyFallbackCover((Song) second);
                return Unit.INSTANCE;
            case 1:
                if (value instanceof List) {
                    // The songs of the library give the album's details (AlbumDetailLoader), the last load cancelled.
                    AlbumSongsViewModel model = (AlbumSongsViewModel) first;
                    if (model.cancelHandle != null) model.cancelHandle.cancel(null);
                    model.cancelHandle = BuildersKt.launch(model.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AlbumDetailLoader(model, (List) value, (String) second, false, null));
                    return Unit.INSTANCE;
                }
                return post(first, value);
            case 2: {
                AlbumsLoadAction action = new AlbumsLoadAction((List) first, (Boolean) value, (FileCopier) second);
                AppExecutors.INSTANCE.execute(action::invoke);
                return Unit.INSTANCE;
            }
            case 5: {
                AlbumsLoadAction action = new AlbumsLoadAction((PlaylistContext) first, (List) second, (Boolean) value);
                AppExecutors.INSTANCE.execute(action::invoke);
                return Unit.INSTANCE;
            }
            case 3: {
                ArtistDetailsViewModel model = (ArtistDetailsViewModel) first;
                if (value instanceof Resource2) {
                    return post(model, value);
                }
                return post(model, model.buildDetails((String) second, (List) value, model.songSorter));
            }
            case 6: {
                BlacklistDaoHolder dao = (BlacklistDaoHolder) first;
                dao.insertAdapter.insert((SQLiteConnection) value, second);
                return Unit.INSTANCE;
            }
            case 7: {
                BlacklistDaoHolder dao = (BlacklistDaoHolder) first;
                dao.deleteAdapter.handleMultiple((SQLiteConnection) value, (List) second);
                return Unit.INSTANCE;
            }
            case 9: {
                CoOccurrenceStore store = (CoOccurrenceStore) first;
                store.dao.insert((SQLiteConnection) value, second);
                return Unit.INSTANCE;
            }
            case 14: {
                DrawerHeaderBinding header = (DrawerHeaderBinding) first;
                header.nameView.setText(value == null ? "" : value.toString());
                return Unit.INSTANCE;
            }
            case 15: {
                LyricsViewModel model = (LyricsViewModel) first;
                // A song without lyrics (null) opens an empty editor.
                if (value instanceof SuccessState) {
                    Object lyrics = ((SuccessState) value).data;
                    model.lyrics = lyrics == null ? "" : (String) lyrics;
                    value = new SuccessState(model.lyrics);
                }
                ((Action2) second).setValue(value);
                return Unit.INSTANCE;
            }
            case 18:
                return value instanceof Map ? ((Map) value).get(first) : value;
            case 20:
                if (value instanceof List) {
                    AppExecutors.INSTANCE.execute((Runnable) new BackgroundTask(first, new KeyValuePair(value, null), second, 3));
                    return Unit.INSTANCE;
                }
                return post(first, value);
            case 4:
            case 21:
                // The songs of the library give the artist's (BackgroundTask kind 0) or the genre's
                // songs (kind 4), named second, in the background.
                if (value instanceof List) {
                    AppExecutors.INSTANCE.execute((Runnable) new BackgroundTask((List) value, (ActionBase2) first, (String) second, kind == 4 ? 0 : 4));
                    return Unit.INSTANCE;
                }
                return post(first, value);
            case 24:
                // The songs of the library give the albums of one "more albums" list (MoreAlbumsContext).
                AppExecutors.INSTANCE.execute((Runnable) new BackgroundTask(first, value, second, 6));
                return Unit.INSTANCE;
            default:
                return post(first instanceof ActionBase2 ? first : second, value);
        }
    }

    /**
     * A loader's state: a Resource2 as it is, any other value as its success. A holder that is not
     * a loader gets nothing, and the value is returned to the caller.
     */
    public static Object post(Object loader, Object value) {
        if (!(loader instanceof ActionBase2)) {
            return value;
        }
        ((Action2) ((ActionBase2) loader).tempFirst).setValue(value instanceof Resource2 ? value : new SuccessState(value));
        return Unit.INSTANCE;
    }
}
