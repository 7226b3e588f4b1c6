/*
 * Packs many small callbacks into one function object: kind selects a branch, first and second
 * carry the values that branch captured, and invoke's argument supplies the rest, such as a
 * SQLiteConnection, a list of songs or a map. The connection branches pass captured lists or rows
 * to a DAO's cached adapter on that connection. Other branches launch coroutines or queue work on
 * AppExecutors for sorting, loading and searching. Branch 4 rebuilds each playlist's songs from
 * stored paths through a path-to-song map and publishes the playlists other than favorites, and
 * branch 7 restarts a search only when the index map changes.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.models.Feature;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.sqlite.SQLiteConnection;
import androidx.navigation.NavController;

public final class ActionInvoker implements UnaryFunction {
    /**
     * Chooses the branch in invoke: 0 to 12 each have a case, and every other value, including 13
     * and negatives, reaches the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, kind, second, unlike the field order; the casts in invoke
     * check the types of first and second only when that branch runs.
     */
    public ActionInvoker(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                PlaylistRepository repository = (PlaylistRepository) first;
                List songs = (List) second;
                SQLiteConnection connection = (SQLiteConnection) value;
                // The connection is the one invoke receives; this branch only casts the captured
                // values and passes songs on to the repository's helper.
                repository.helper.handleMultiple(connection, (Iterable) songs);
                return Unit.INSTANCE;
            }
            case 1: {
                ArtistsFetchAction action = (ArtistsFetchAction) first;
                String label = (String) second;
                List songs = (List) value;
                // The sort job is launched on action.songSorter, used as the coroutine scope, and
                // invoke returns Unit at once without waiting for it.
                CoroutineUtils.launch((CoroutineScope) action.songSorter, null, null, new TaskJob(action, label, songs, null, 20), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                ImpressionStore store = (ImpressionStore) first;
                ArrayList list = (ArrayList) second;
                SQLiteConnection connection = (SQLiteConnection) value;
                store.cache.insertAll(connection, list);
                return Unit.INSTANCE;
            }
            case 3: {
                PlaylistSongDao dao = (PlaylistSongDao) first;
                ArrayList list = (ArrayList) second;
                SQLiteConnection connection = (SQLiteConnection) value;
                dao.cache.insertAll(connection, list);
                return Unit.INSTANCE;
            }
            case 4: {
                Map map = (Map) first;
                PlaylistContext job = (PlaylistContext) second;
                List playlists = (List) value;
                PlaylistSongDao dao = (PlaylistSongDao) job.target;
                Action2 eventSource = (Action2) job.tempFirst;
                Iterable iterable = (Iterable) playlists;
                // Rebuild each playlist's songs from its stored paths
                for (Playlist3 playlist : (Iterable<Playlist3>) iterable) {
                    int id = playlist.id;
                    ArrayList actualSongs = playlist.actualSongs;
                    // One path lookup per playlist, through the DAO captured in job.target.
                    List paths = dao.getSongPaths(id);
                    // actualSongs is cleared and refilled in place, so every reference to this
                    // same list object sees the rebuilt songs.
                    actualSongs.clear();
                    Iterable pathIterable = (Iterable) paths;
                    ArrayList resolved = new ArrayList<>();
                    for (String path : (Iterable<String>) pathIterable) {
                        Song song = (Song) map.get(path);
                        // A path with no entry in map is skipped, so the rebuilt list keeps path
                        // order but drops songs that were not found; paths [a, b, c] with b
                        // missing give [song a, song c].
                        if (song != null) {
                            resolved.add(song);
                        }
                    }
                    actualSongs.addAll(resolved);
                }
                // Finds the first playlist whose isFavorite is set, or null when none has it; for
                // [A, fav, B] the loop stops at fav.
                Iterator iterator = iterable.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((Playlist3) found).isFavorite);
                Playlist3 favorite = (Playlist3) found;
                // Publish every playlist except the favorites one
                ArrayList others = new ArrayList<>();
                for (Object element : iterable) {
                    Object candidate;
                    Object item = candidate = element;
                    if (!((Playlist3) candidate).isFavorite) {
                        others.add(item);
                    }
                }
                // Only a result without even the favorites playlist publishes EmptyState3: the
                // list's header holds the Favourites card, so [favorites] alone publishes an empty
                // SuccessState and the card shows. For example, [favorites, A] publishes
                // SuccessState([A]).
                eventSource.setValue(others.isEmpty() && favorite == null ? EmptyState3.INSTANCE : new SuccessState(others));
                return Unit.INSTANCE;
            }
            case 5: {
                PlaylistContext job = (PlaylistContext) first;
                PlaylistId songSet = (PlaylistId) second;
                Map map = (Map) value;
                // Same pattern as branch 1: a coroutine is launched on job.source and invoke
                // returns at once.
                CoroutineUtils.launch((CoroutineScope) job.source, null, null, new TaskJob(job, songSet, map, null, 24), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                TrackSearchLoader loader = (TrackSearchLoader) first;
                SearchHistoryEntity entry = (SearchHistoryEntity) second;
                SQLiteConnection connection = (SQLiteConnection) value;
                // The only branch whose result is not Unit: it returns whatever insertAndReturnId
                // gives back.
                return loader.cache.insertAndReturnId(connection, entry);
            }
            case 7: {
                SearchViewModel2 viewModel = (SearchViewModel2) first;
                String query = (String) second;
                Map map = (Map) value;
                // Reference comparison: when the same map object arrives again nothing is
                // restarted, and a different map replaces indexCache and starts a new search.
                if (map != viewModel.indexCache) {
                    viewModel.indexCache = map;
                    List list = (List) viewModel.repository.songList.getValue();
                    // A songList with no value yet is searched as an empty list instead of null.
                    List songsOrEmpty = list == null ? EmptyList.INSTANCE : list;
                    Job job = viewModel.searchJob;
                    // The previous search is cancelled before the new one is launched, so
                    // searchJob refers to the latest search.
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.searchJob = CoroutineUtils.launch(viewModel.scope, null, null,
                            new SaveTagsAction(viewModel, songsOrEmpty, map, query, null, 5), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SettingsMainFragment fragment = (SettingsMainFragment) first;
                Feature feature = (Feature) second;
                View view = (View) value;
                NavController controller = FragmentExtensions.navController(fragment);
                // The chosen feature goes into the navigation action, and its highlight key is set
                // to null before navigating with the default options.
                ActionToSubSettingsFragment action = new ActionToSubSettingsFragment(feature);
                action.setHighlightKey(null);
                controller.navigate(action, DensityUtils.defaultOptions());
                return Unit.INSTANCE;
            }
            case 9: {
                SongAffinityDao dao = (SongAffinityDao) first;
                SongAffinity affinity = (SongAffinity) second;
                SQLiteConnection connection = (SQLiteConnection) value;
                dao.cache.insert(connection, affinity);
                return Unit.INSTANCE;
            }
            case 10: {
                SongAffinityDao dao = (SongAffinityDao) first;
                ArrayList list = (ArrayList) second;
                SQLiteConnection connection = (SQLiteConnection) value;
                dao.cache.insertAll(connection, list);
                return Unit.INSTANCE;
            }
            case 11: {
                MusicDatabase database = (MusicDatabase) first;
                List list = (List) second;
                SQLiteConnection connection = (SQLiteConnection) value;
                database.__preparedStmtOfDeleteAll.handleMultiple(connection, (Iterable) list);
                return Unit.INSTANCE;
            }
            case 12: {
                SearchSection section = (SearchSection) first;
                String query = (String) second;
                Resource2 result = (Resource2) value;
                // Only a SuccessState starts work; any other result leaves the section's value as
                // it was.
                if (result instanceof SuccessState) {
                    // The loading state is posted before the background task is queued, so
                    // observers see loading before the task starts.
                    section.postValue(LoadingState2.INSTANCE);
                    AppExecutors.INSTANCE.execute((Runnable) new BackgroundTask(result, query, section, 7, false));
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 13 and by any other kind outside 0 to 12.
            default: {
                PlaylistContext job = (PlaylistContext) first;
                String label = (String) second;
                List songs = (List) value;
                AppExecutors.INSTANCE.execute((Runnable) new BackgroundTask(songs, job, label, 8));
                return Unit.INSTANCE;
            }
        }
    }
}
