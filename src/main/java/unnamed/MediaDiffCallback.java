/*
 * Supplies RecyclerView DiffUtil comparisons for the music library's list items, with one switch
 * per callback method keyed on the kind chosen at construction. Each kind casts both items to one
 * model type and compares them, so a kind that does not match the list's item type fails with
 * ClassCastException on the first comparison. DiffUtil asks areItemsTheSame first and asks
 * areContentsTheSame only for pairs it accepted as the same item. It then asks getChangePayload
 * for pairs whose contents differ. Shared static instances cover kinds 0 to 4, the public
 * constructor takes any other kind, and kinds outside 0 to 12 fall to the StatsTopAlbum branch.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;

// Diffing of music library list items; kind selects which item type is compared.
public final class MediaDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Kind 0 compares Album items in all three methods.
     */
    public static final MediaDiffCallback ALBUM_CALLBACK = new MediaDiffCallback(0);

    /**
     * The payload markers are stateless Object instances, so they can only be told apart by
     * reference identity; getChangePayload returns them for kinds 0, 1 and 4.
     */
    public static final Object ALBUM_CHANGED = new Object();

    /**
     * Returned as the Album payload when the two albums are equal by equals, and ALBUM_CHANGED
     * otherwise.
     */
    public static final Object ALBUM_SAME = new Object();

    /**
     * Kind 1 compares Artist items, and its payload is always ARTIST_CHANGED.
     */
    public static final MediaDiffCallback ARTIST_CALLBACK = new MediaDiffCallback(1);

    public static final Object ARTIST_CHANGED = new Object();

    /**
     * Kind 2 compares Genre items; its payload is a fresh Object on every call, so it never
     * matches a stored marker by identity.
     */
    public static final MediaDiffCallback GENRE_CALLBACK = new MediaDiffCallback(2);

    /**
     * PLAYLIST_CALLBACK uses kind 4 while SELECTABLE_CALLBACK uses kind 3, so the order of these
     * constants does not follow kind order.
     */
    public static final MediaDiffCallback PLAYLIST_CALLBACK = new MediaDiffCallback(4);

    public static final Object PLAYLIST_CHANGED = new Object();

    public static final MediaDiffCallback SELECTABLE_CALLBACK = new MediaDiffCallback(3);

    /**
     * Selects the branch in each of the three callback methods; it is fixed at construction, so
     * one instance always diffs a single item type.
     */
    public final int kind;

    public MediaDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Decides whether two entries are the same row; several kinds also compare modification time
     * or counts, so an edited entry is reported as a different item rather than as a changed one.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {

            case 0: {
                Album oldItemInstance = (Album) oldItem;
                Album newItemInstance = (Album) newItem;
                // An album whose dateModified moves counts as a new item, so DiffUtil removes and
                // inserts it instead of rebinding it.
                return oldItemInstance.equals(newItemInstance) && oldItemInstance.getDateModified() == newItemInstance.getDateModified();
            }
            case 1: {
                Artist oldItemInstance = (Artist) oldItem;
                Artist newItemInstance = (Artist) newItem;
                // Artist items need the same actual name, album count and song count; an artist
                // going from 3 to 4 songs is treated as a different item.
                return Intrinsics.areEqual(oldItemInstance.getActualName(), newItemInstance.getActualName()) && oldItemInstance.getAlbumCount() == newItemInstance.getAlbumCount() && oldItemInstance.getSongCount() == newItemInstance.getSongCount();
            }
            case 2: {
                Genre oldItemInstance = (Genre) oldItem;
                Genre newItemInstance = (Genre) newItem;
                // Genre items need the same name and the same number of songs.
                return Intrinsics.areEqual(newItemInstance.getName(), oldItemInstance.getName()) && newItemInstance.getSongs().size() == oldItemInstance.getSongs().size();
            }
            case 3: {
                SelectableItem oldItemInstance = (SelectableItem) oldItem;
                SelectableItem newItemInstance = (SelectableItem) newItem;
                boolean areItemsSame;
                // The playlist path comparison runs only when both items are SongSelectionItem; a
                // mixed pair or any other pair falls back to equals.
                if (oldItemInstance instanceof SongSelectionItem && newItemInstance instanceof SongSelectionItem) {
                    Playlist3 oldPlaylist = ((SongSelectionItem) oldItemInstance).playlist;
                    Playlist3 newPlaylist = ((SongSelectionItem) newItemInstance).playlist;
                    boolean areSame = oldPlaylist.equals(newPlaylist);
                    // Starts false, so unequal playlists return false without building either path
                    // list.
                    areItemsSame = false;
                    if (areSame) {
                        // Same playlist: also require the same song paths in the same order
                        ArrayList oldSongs = oldPlaylist.actualSongs;
                        // Collects the old playlist's song paths in order into a presized list.
                        ArrayList oldPaths = new ArrayList<>(CollectionUtils.capacityFor(oldSongs, 10));
                        int oldSize = oldSongs.size();
                        int oldIndex = 0;
                        while (oldIndex < oldSize) {
                            Object song = oldSongs.get(oldIndex);
                            oldIndex++;
                            // Each element is cast to Song, so a non-Song entry in actualSongs
                            // throws ClassCastException.
                            oldPaths.add(((Song) song).getPath());
                        }
                        ArrayList newSongs = newPlaylist.actualSongs;
                        ArrayList newPaths = new ArrayList<>(CollectionUtils.capacityFor(newSongs, 10));
                        int newSize = newSongs.size();
                        int newIndex = 0;
                        while (newIndex < newSize) {
                            Object song = newSongs.get(newIndex);
                            newIndex++;
                            newPaths.add(((Song) song).getPath());
                        }
                        // List equals is order-sensitive: old paths [p1, p2] against new paths
                        // [p2, p1] give false, so a reorder within the same playlist counts as a
                        // different item.
                        if (oldPaths.equals(newPaths)) {
                            areItemsSame = true;
                        }
                    }
                } else {
                    areItemsSame = oldItemInstance.equals(newItemInstance);
                }
                return areItemsSame;
            }
            case 4: {
                Playlist3 oldItemInstance = (Playlist3) oldItem;
                Playlist3 newItemInstance = (Playlist3) newItem;
                // Playlist items need the same name, the same song count and an equal updatedTime;
                // adding one song changes the count and makes it a different item.
                return Intrinsics.areEqual(oldItemInstance.name, newItemInstance.name) && oldItemInstance.actualSongs.size() == newItemInstance.actualSongs.size() && Intrinsics.areEqual(oldItemInstance.updatedTime, newItemInstance.updatedTime);
            }
            // Kinds 5, 6, 7, 10, 11 and 12 identify items purely through their equals method.
            case 5: {
                PlaylistRow oldItemInstance = (PlaylistRow) oldItem;
                PlaylistRow newItemInstance = (PlaylistRow) newItem;
                return oldItemInstance.equals(newItemInstance);
            }
            case 6: {
                ListRow oldItemInstance = (ListRow) oldItem;
                ListRow newItemInstance = (ListRow) newItem;
                return oldItemInstance.equals(newItemInstance);
            }
            case 7: {
                CoverCandidate oldItemInstance = (CoverCandidate) oldItem;
                CoverCandidate newItemInstance = (CoverCandidate) newItem;
                return oldItemInstance.equals(newItemInstance);
            }
            case 8: {
                // Kind 8 never matches, so every entry is treated as removed and reinserted on
                // each diff, and its content check is never reached.
                return false;
            }
            case 9: {
                BaseFileObject oldItemInstance = (BaseFileObject) oldItem;
                BaseFileObject newItemInstance = (BaseFileObject) newItem;
                boolean same;
                // Songs match when they are equal and have the same dateModified.
                if (oldItemInstance instanceof SongItem && newItemInstance instanceof SongItem) {
                    Song oldSong = ((SongItem) oldItemInstance).song;
                    Song newSong = ((SongItem) newItemInstance).song;
                    if (Intrinsics.areEqual(oldSong, newSong) && oldSong.getDateModified() == newSong.getDateModified()) {
                        same = true;
                    } else {
                        same = false;
                    }
                } else {
                    // A song against a folder, or any other BaseFileObject subtype, never matches.
                    if (!(oldItemInstance instanceof FolderItem) || !(newItemInstance instanceof FolderItem)) {
                        return false;
                    }
                    FolderItem oldFolder = (FolderItem) oldItemInstance;
                    String oldFolderPath = oldFolder.writePath;
                    FolderItem newFolder = (FolderItem) newItemInstance;
                    // Folders match on writePath, totalSongs and subfolder count: the same path
                    // with 12 songs on both sides but 3 subfolders against 4 gives false.
                    if (Intrinsics.areEqual(oldFolderPath, newFolder.writePath) && oldFolder.totalSongs == newFolder.totalSongs && oldFolder.subfolders.size() == newFolder.subfolders.size()) {
                        same = true;
                    } else {
                        same = false;
                    }
                }
                return same;
            }
            case 10: {
                CandidateRow oldItemInstance = (CandidateRow) oldItem;
                CandidateRow newItemInstance = (CandidateRow) newItem;
                return oldItemInstance.equals(newItemInstance);
            }
            case 11: {
                CountedRow oldItemInstance = (CountedRow) oldItem;
                CountedRow newItemInstance = (CountedRow) newItem;
                return oldItemInstance.equals(newItemInstance);
            }
            case 12: {
                SearchItem oldItemInstance = (SearchItem) oldItem;
                SearchItem newItemInstance = (SearchItem) newItem;
                return oldItemInstance.equals(newItemInstance);
            }
            default: {
                // Any kind outside 0 to 12 reaches here and casts to StatsTopAlbum; a change in
                // play count from 5 to 6 yields a different item even for the same album.
                StatsTopAlbum oldItemInstance = (StatsTopAlbum) oldItem;
                StatsTopAlbum newItemInstance = (StatsTopAlbum) newItem;
                return oldItemInstance.plays == newItemInstance.plays && oldItemInstance.album.equals(newItemInstance.album) && oldItemInstance.album.getDateModified() == newItemInstance.album.getDateModified();
            }
        }
    }

    /**
     * Reached only for pairs that areItemsTheSame accepted; returning false here makes DiffUtil
     * ask getChangePayload and rebind the row.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {

            case 0: {
                Album oldItemInstance = (Album) oldItem;
                Album newItemInstance = (Album) newItem;
                // Album contents need the same song count and the same id for the first song;
                // getFirstSong is dereferenced directly, so it must return non-null for every
                // album diffed.
                return oldItemInstance.getSongCount() == newItemInstance.getSongCount() && oldItemInstance.getFirstSong().getId() == newItemInstance.getFirstSong().getId();
            }
            case 1: {
                Artist oldItemInstance = (Artist) oldItem;
                Artist newItemInstance = (Artist) newItem;
                // Artist contents compare only the actual name, one of the fields areItemsTheSame
                // already checked.
                return Intrinsics.areEqual(oldItemInstance.getActualName(), newItemInstance.getActualName());
            }
            case 2: {
                Genre oldItemInstance = (Genre) oldItem;
                Genre newItemInstance = (Genre) newItem;
                // Genre contents compare only the name, which areItemsTheSame also required to be
                // equal.
                return Intrinsics.areEqual(newItemInstance.getName(), oldItemInstance.getName());
            }
            case 3: {
                SelectableItem oldItemInstance = (SelectableItem) oldItem;
                SelectableItem newItemInstance = (SelectableItem) newItem;
                return oldItemInstance.equals(newItemInstance);
            }
            case 4: {
                Playlist3 oldItemInstance = (Playlist3) oldItem;
                Playlist3 newItemInstance = (Playlist3) newItem;
                // Playlist contents compare only the numeric id.
                return oldItemInstance.id == newItemInstance.id;
            }
            case 5: {
                PlaylistRow oldItemInstance = (PlaylistRow) oldItem;
                PlaylistRow newItemInstance = (PlaylistRow) newItem;
                // PlaylistRow contents compare the id of the wrapped playlist rather than the
                // row's other fields.
                return oldItemInstance.playlist.id == newItemInstance.playlist.id;
            }
            case 6: {
                ListRow oldItemInstance = (ListRow) oldItem;
                ListRow newItemInstance = (ListRow) newItem;
                return oldItemInstance.getId() == newItemInstance.getId();
            }
            case 7: {
                CoverCandidate oldItemInstance = (CoverCandidate) oldItem;
                CoverCandidate newItemInstance = (CoverCandidate) newItem;
                return Intrinsics.areEqual(oldItemInstance.id, newItemInstance.id);
            }
            case 8: {
                return false;
            }
            case 9: {
                BaseFileObject oldItemInstance = (BaseFileObject) oldItem;
                BaseFileObject newItemInstance = (BaseFileObject) newItem;
                // File entries compare by getPath, for songs and folders alike.
                return Intrinsics.areEqual(oldItemInstance.getPath(), newItemInstance.getPath());
            }
            case 10: {
                CandidateRow oldItemInstance = (CandidateRow) oldItem;
                CandidateRow newItemInstance = (CandidateRow) newItem;
                return Intrinsics.areEqual(oldItemInstance.id, newItemInstance.id);
            }
            case 11: {
                CountedRow oldItemInstance = (CountedRow) oldItem;
                CountedRow newItemInstance = (CountedRow) newItem;
                // CountedRow contents compare only count.
                return oldItemInstance.count == newItemInstance.count;
            }
            case 12: {
                SearchItem oldItemInstance = (SearchItem) oldItem;
                SearchItem newItemInstance = (SearchItem) newItem;
                // SearchItem contents compare only getKey.
                return Intrinsics.areEqual(oldItemInstance.getKey(), newItemInstance.getKey());
            }
            default: {
                StatsTopAlbum oldItemInstance = (StatsTopAlbum) oldItem;
                StatsTopAlbum newItemInstance = (StatsTopAlbum) newItem;
                Album oldAlbum = oldItemInstance.album;
                Album newAlbum = newItemInstance.album;
                // The top-album contents rule is the same as kind 0, applied to the wrapped album.
                return oldAlbum.getSongCount() == newAlbum.getSongCount() && oldAlbum.getFirstSong().getId() == newAlbum.getFirstSong().getId();
            }
        }
    }

    /**
     * Returns the object handed to the adapter's partial bind for a changed pair; kind 3 and every
     * kind from 6 upward use the base implementation, which returns null and so asks for a full
     * rebind.
     */
    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        switch (kind) {

            case 0: {
                // The Album payload chooses between the two markers by equals alone.
                return ((Album) oldItem).equals((Album) newItem) ? ALBUM_SAME : ALBUM_CHANGED;
            }
            case 1: {
                // Artist and playlist kinds always return their single marker, whatever changed.
                return ARTIST_CHANGED;
            }
            case 2: {
                // A new Object on each call, so a consumer can only tell that some payload is
                // present.
                return new Object();
            }
            case 4: {
                return PLAYLIST_CHANGED;
            }
            case 5: {
                PlaylistRow oldItemInstance = (PlaylistRow) oldItem;
                PlaylistRow newItemInstance = (PlaylistRow) newItem;
                // Only the selection state changed
                if (Intrinsics.areEqual(oldItemInstance.playlist, newItemInstance.playlist) && Intrinsics.areEqual(oldItemInstance.meta, newItemInstance.meta) && oldItemInstance.songCount == newItemInstance.songCount && oldItemInstance.isSelected != newItemInstance.isSelected) {
                    // Example: the same playlist, meta and songCount, with isSelected false before
                    // and true after, returns the string "selection"; any other difference falls
                    // through.
                    return "selection";
                }
                // A null payload makes RecyclerView rebind the whole row.
                return null;
            }
            default: {
                return super.getChangePayload(oldItem, newItem);
            }
        }
    }
}
