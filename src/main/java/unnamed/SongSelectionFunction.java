/*
 * Implements the add-to-playlist sheet's reactions, picked by kind: kind 0 preselects the
 * favourite playlist once playlists have loaded and then refreshes the sheet, kind 1 only
 * refreshes the list, kind 2 refreshes the list when a matching sort-order lock is first claimed,
 * and any other kind toggles a tapped playlist in the selection. Kind 0 and the default kind edit
 * the same selected-playlist set in the sheet's playlist view model, each time by storing a new
 * set rather than changing the held one.
 */
package unnamed;

import kotlin.Unit;

import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class SongSelectionFunction implements UnaryFunction {
    public final int kind;
    public final AddToPlaylistSheet owner;

    public SongSelectionFunction(AddToPlaylistSheet addToPlaylistSheet, int i) {
        this.kind = i;
        this.owner = addToPlaylistSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 do not read obj.
                AddToPlaylistSheet addToPlaylistSheet = this.owner;
                // restored is set only once playlists are available, so the preselection runs at
                // most once; if the playlists are still null, a later call tries again.
                if (!addToPlaylistSheet.getRestored()) {
                    List playlists = (List) addToPlaylistSheet.getPlaylistViewModel().songsLiveData.getValue();
                    if (playlists != null) {
                        addToPlaylistSheet.setRestored(true);
                        ArrayList list2 = addToPlaylistSheet.songs;
                        // songs must be set before this runs; if it is null, the call below is
                        // made and throw null raises a NullPointerException if that call returns.
                        if (list2 == null) {
                            u456u593.a̵("songs");
                            throw null;
                        }
                        Song song = (Song) CollectionsKt.firstOrNull(list2);
                        if (song != null) {
                            // Preselect the favourite playlist once if it already holds the first song.
                            Playlist3 idEntry = null;
                            // Only the first playlist flagged isFavorite is considered.
                            for (Object parm : playlists) {
                                if (((Playlist3) parm).isFavorite) {
                                    idEntry = (Playlist3) parm;
                                    break;
                                }
                            }
                            if (idEntry != null) {
                                ArrayList list3 = idEntry.actualSongs;
                                boolean found = false;
                                Iterator it = list3.iterator();
                                while (it.hasNext()) {
                                    // Songs are matched by id, so a different Song object with the
                                    // same id counts as present.
                                    if (((Song) it.next()).getId() == song.getId()) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    int id = idEntry.id;
                                    WrappedObjectError selectedPlaylists = addToPlaylistSheet.getPlaylistViewModel().selectedLiveData;
                                    Set set = (Set) selectedPlaylists.getValue();
                                    // A null selection falls back to the empty set, so the contains
                                    // check never sees null.
                                    if (set == null) {
                                        set = EmptySet.INSTANCE;
                                    }
                                    if (!set.contains(id)) {
                                        // SetsKt.plus returns a new set, so the LiveData receives
                                        // a new value instead of a mutated one.
                                        selectedPlaylists.setValue(SetsKt.plus(set, id));
                                    }
                                }
                            }
                        }
                    }
                }
                // Both refreshes run on every call, whether or not the preselection happened.
                addToPlaylistSheet.refreshList();
                SheetExtensions.refresh(addToPlaylistSheet);
                break;
            }
            case 1:
                this.owner.refreshList();
                break;
            case 2: {
                RequestLock requestLock = (RequestLock) obj;
                // Only locks whose SongItem3 key is the sheet's sort key are handled.
                if (u456u593.ā(((SongItem3) requestLock.lock).key, this.owner.getSortManager().getSortOrderKey())) {
                    Object value;
                    // Check-and-set on pending: the first call claims the lock and later calls get
                    // null, so refreshList runs at most once per lock.
                    if (requestLock.pending) {
                        value = null;
                    } else {
                        requestLock.pending = true;
                        value = requestLock.lock;
                    }
                    if ((SongItem3) value != null) {
                        this.owner.refreshList();
                    }
                }
                // Kind 2 returns Unit here; the other kinds reach the same return after break.
                return Unit.INSTANCE;
            }
            default: {
                // Toggle: an id already in the selection is removed, otherwise it is added.
                // Example: with {2, 5}, a row for 5 leaves {2}, and a row for 7 gives {2, 5, 7}.
                int id2 = ((PlaylistRow) obj).playlist.id;
                WrappedObjectError selected = this.owner.getPlaylistViewModel().selectedLiveData;
                Set set2 = (Set) selected.getValue();
                // A missing selection counts as empty, so the first tap on a row selects it.
                if (set2 == null) {
                    set2 = EmptySet.INSTANCE;
                }
                boolean contains = set2.contains(id2);
                Integer num = id2;
                selected.setValue(contains ? SetsKt.minus(set2, num) : SetsKt.plus(set2, num));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
