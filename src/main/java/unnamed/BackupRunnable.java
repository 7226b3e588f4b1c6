/*
 * Restores one section of a backup into local storage, choosing the section by the type code given
 * at construction: 0 merges playlists and their songs, 1 inserts pinned items, and any other value
 * merges play events and playlist impressions. Each branch reads lists from the bundle's
 * BackupDatabase and writes through the DAOs and repositories held by the RestoreBackupUseCase. A
 * branch does nothing when its backup list is empty. Playlists are matched by name, songs by path,
 * and play events and impressions by key pairs, so a repeated restore adds only rows not already
 * stored; the pinned branch makes no such check.
 */
package unnamed;

import com.pelvefen.music.backup.BackupDatabase;
import com.pelvefen.music.backup.PinnedItemWire;
import com.pelvefen.music.backup.PlayEventWire;
import com.pelvefen.music.backup.PlaylistImpressionWire;
import com.pelvefen.music.backup.PlaylistSongWire;
import com.pelvefen.music.backup.PlaylistWire;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import androidx.room.RoomDatabase;

public final class BackupRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for playlists, 1 for pinned items, and any other value for play
     * history and impressions.
     */
    public final int type;
    /**
     * Supplies the song, playlist, pinned, play event, impression and affinity stores that the
     * branches cast to their concrete types.
     */
    public final RestoreBackupUseCase state;
    public final BackupBundle bundle;

    /**
     * Argument order differs from field order: p1 is the use case, p2 the bundle and p3 the type
     * code.
     */
    public BackupRunnable(RestoreBackupUseCase p1, BackupBundle p2, int p3) {
        this.type = p3;
        this.state = p1;
        this.bundle = p2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                BackupDatabase database = this.bundle.database;
                RestoreBackupUseCase obj = this.state;
                PlaylistSongDao songDao = (PlaylistSongDao) obj.songDao;
                PlaylistRepository playlistRepository = (PlaylistRepository) obj.playlistRepository;
                List playlists = database.playlists;
                // An empty playlist list skips the whole branch, even when the backup still holds
                // playlist songs.
                if (!playlists.isEmpty()) {
                    // The sort runs before grouping, and both the LinkedHashMap and the ArrayLists
                    // keep insertion order, so it fixes the order of paths in each group and
                    // therefore the order songs are inserted.
                    Iterable n = ListUtils.sortedWith(database.playlistSongs, new BaseComparator(5));
                    // Group the backed-up songs by their playlist id
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it = n.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Integer num = ((PlaylistSongWire) next).playlistId;
                        Object playlistSongs = linkedHashMap.get(num);
                        // The first song seen for a playlist id creates that id's list; for
                        // example, ids 3, 3, 7 give {3=[a, b], 7=[c]}, and a null id becomes its
                        // own key.
                        if (playlistSongs == null) {
                            playlistSongs = new ArrayList();
                            linkedHashMap.put(num, playlistSongs);
                        }
                        ((List) playlistSongs).add(next);
                    }
                    // Reduce each group to its song paths
                    Map mapMapValues = new LinkedHashMap(MapCapacityKt.mapCapacity(linkedHashMap.size()));
                    for (Object entryObj : linkedHashMap.entrySet()) {
                        Map.Entry entry = (Map.Entry) entryObj;
                        Iterable groupSongs = (Iterable) entry.getValue();
                        // Presizes the path list to the group's size, or to 10 when the size
                        // cannot be read.
                        ArrayList songPaths = new ArrayList(CollectionUtils.collectionSizeOrDefault(groupSongs, 10));
                        for (Object songObj : groupSongs) {
                            songPaths.add(((PlaylistSongWire) songObj).songPath);
                        }
                        mapMapValues.put(entry.getKey(), songPaths);
                    }
                    // Local playlists are split into the non-favorite ones, keyed by name below,
                    // and the first favorite one.
                    Iterable queryNormalLabels = (Iterable) playlistRepository.getPlaylistIds();
                    ArrayList arrayList = new ArrayList();
                    for (Object next2 : queryNormalLabels) {
                        if (!((Playlist3) next2).isFavorite) {
                            arrayList.add(next2);
                        }
                    }
                    int capacity = MapCapacityKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                    // The map capacity never drops below 16, even for zero or one non-favorite
                    // playlist.
                    capacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity);
                    // If two local playlists share a name, the later one overwrites the earlier,
                    // so the name resolves to the last in repository order.
                    for (Object obj3 : arrayList) {
                        linkedHashMap2.put(((Playlist3) obj3).name, obj3);
                    }
                    Object element = null;
                    Iterator result = queryNormalLabels.iterator();
                    while (result.hasNext()) {
                        Object next3 = result.next();
                        if (((Playlist3) next3).isFavorite) {
                            element = next3;
                            break;
                        }
                    }
                    Playlist3 playlist = (Playlist3) element;
                    // Local id of the first favorite playlist, or null when none is marked
                    // favorite.
                    Integer localVarFormParams2 = playlist != null ? Integer.valueOf(playlist.id) : null;
                    Iterator it3 = playlists.iterator();
                    while (it3.hasNext()) {
                        PlaylistWire wire = (PlaylistWire) it3.next();
                        int i;
                        String name = wire.name;
                        // A backup favorites playlist always merges into the local favorite;
                        // getFavoritesPlaylist is called only when the scan above found none.
                        if (wire.favorites) {
                            i = localVarFormParams2 != null ? localVarFormParams2.intValue() : playlistRepository.getFavoritesPlaylist().id;
                        } else {
                            String str = name;
                            // A non-favorite backup playlist reuses a local one of the same name;
                            // otherwise a non-favorite playlist is inserted and its long row id is
                            // narrowed to int.
                            Playlist3 existing = (Playlist3) linkedHashMap2.get(str);
                            if (existing != null) {
                                i = existing.id;
                            } else {
                                // The inserted playlist is not added to the name map, so a second
                                // backup playlist with the same missing name inserts another
                                // playlist.
                                i = (int) playlistRepository.insertPlaylist(str, false);
                            }
                        }
                        // Songs are looked up by the backup's own playlist id, not by the local id
                        // i; a playlist without songs gets an empty list.
                        List songs = (List) mapMapValues.get(Integer.valueOf(wire.id));
                        if (songs == null) {
                            songs = EmptyList.INSTANCE;
                        }
                        // Paths already stored under the local playlist, used to drop songs it
                        // already has.
                        HashSet existingSongs = ListUtils.toHashSet(songDao.getSongPaths(i));
                        List allowedClients = songs;
                        Object obj2 = new ArrayList();
                        // The set is not updated inside the loop, so repeats within the backup
                        // both pass: with {a} stored and backup paths [a, b, b], the result is [b,
                        // b].
                        for (Object obj4 : allowedClients) {
                            if (!existingSongs.contains((String) obj4)) {
                                ((List) obj2).add(obj4);
                            }
                        }
                        List newPaths = (List) obj2;
                        // The insert is skipped when every backup path is already present.
                        if (!newPaths.isEmpty()) {
                            songDao.insertSongs(i, newPaths);
                        }
                    }
                    break;
                }
                break;
            case 1:
                List pinnedItems = this.bundle.database.pinnedItems;
                // An empty pinned list skips the branch, so the repository is never touched.
                if (!pinnedItems.isEmpty()) {
                    PlaylistRepository3 repo = (PlaylistRepository3) this.state.pinnedRepository;
                    Iterable items = (Iterable) pinnedItems;
                    int collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(items, 10);
                    ArrayList arrayList3 = new ArrayList(collectionSizeOrDefault);
                    Iterator it4 = items.iterator();
                    while (it4.hasNext()) {
                        PinnedItemWire wire2 = (PinnedItemWire) it4.next();
                        // Each backup item becomes a PinnedItem built from its pinnedAt, kind and
                        // key, in backup order.
                        arrayList3.add(new PinnedItem(wire2.pinnedAt, wire2.kind, wire2.key));
                    }
                    RoomDatabase appDatabase_Impl = repo.database;
                    // The whole list goes in one blocking call; every write in this class passes
                    // the flags false, true, while the two key queries below pass true, false.
                    MathUtils2.performBlocking(appDatabase_Impl, false, true, new BulkInsertTask(repo, 27, arrayList3));
                    break;
                }
                break;
            default:
                BackupDatabase database2 = this.bundle.database;
                RestoreBackupUseCase obj5 = this.state;
                ImpressionStore impressionStore = (ImpressionStore) obj5.impressionStore;
                PlayEventDao playEventDao = (PlayEventDao) obj5.playEventDao;
                List playEvents = database2.playEvents;
                List impressions = database2.impressions;
                // Play events and impressions are handled independently, so impressions are still
                // restored when the backup has no play events.
                if (!playEvents.isEmpty()) {
                    PlayEventDaoImpl playEventDaoImpl = (PlayEventDaoImpl) playEventDao;
                    // Loads the keys of every stored play event so that backup events already
                    // present can be dropped.
                    List playEventKeys = (List) MathUtils2.performBlocking(playEventDaoImpl.db, true, false, new QueryDispatcher(12));
                    Set set = new HashSet();
                    Iterator it5 = playEventKeys.iterator();
                    while (it5.hasNext()) {
                        PlayEventKey key = (PlayEventKey) it5.next();
                        // A stored event is represented by the pair of its songPath and startedAt;
                        // backup events are compared against these pairs.
                        set.add(new KeyValuePair(key.songPath, key.startedAt));
                    }
                    Iterable items2 = (Iterable) playEvents;
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it6 = items2.iterator();
                    while (it6.hasNext()) {
                        Object obj6 = it6.next();
                        PlayEventWire playEventWire = (PlayEventWire) obj6;
                        // The set is not updated while filtering, so two backup events with the
                        // same pair are both kept.
                        if (!set.contains(new KeyValuePair(playEventWire.songPath, playEventWire.startedAt))) {
                            arrayList4.add(obj6);
                        }
                    }
                    int collectionSizeOrDefault2 = CollectionUtils.collectionSizeOrDefault(arrayList4, 10);
                    ArrayList arrayList5 = new ArrayList(collectionSizeOrDefault2);
                    Iterator it7 = arrayList4.iterator();
                    while (it7.hasNext()) {
                        PlayEventWire wire3 = (PlayEventWire) it7.next();
                        // Copies every backup field into a PlayEvent in the same order.
                        arrayList5.add(new PlayEvent(wire3.songPath, wire3.mediaStoreId, wire3.startedAt, wire3.endedAt, wire3.durationMs, wire3.playedMs, wire3.completionPct, wire3.skipped, wire3.skipPositionSec, wire3.source, wire3.sessionId, wire3.prevSongPath, wire3.hourOfDay, wire3.dayOfWeek, wire3.explicitLike));
                    }
                    List list = arrayList5;
                    if (!list.isEmpty()) {
                        // All new events are inserted in one blocking write before any affinity
                        // update runs.
                        MathUtils2.performBlocking(playEventDaoImpl.db, false, true, new BulkInsertTask(playEventDaoImpl, 29, arrayList5));
                        // One timestamp is taken before the loop and shared by every affinity
                        // update of this restore.
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        Iterator it8 = list.iterator();
                        while (it8.hasNext()) {
                            // Each new event then updates song affinity in its own blocking write.
                            // A null skip position is treated as Integer.MAX_VALUE, so a skip at
                            // an unknown position never counts as early: skipped at 4 s gives
                            // true, at 12 s false, and an unskipped event false.
                            PlayEvent playEvent = (PlayEvent) it8.next();
                            // An early skip counts when it happened within the first 10 seconds
                            boolean z = playEvent.skipped && (playEvent.skipPositionSec != null ? playEvent.skipPositionSec.intValue() : Integer.MAX_VALUE) < 10;
                            SongAffinityDao songAffinityDao = (SongAffinityDao) obj5.affinityDao;
                            SongAffinityDao songAffinityDaoImpl = songAffinityDao;
                            // The early-skip flag and the plain skipped flag are passed
                            // separately, along with the event's played time, completion, end time
                            // and the shared timestamp.
                            MathUtils2.performBlocking(songAffinityDaoImpl.database, false, true, new RecordPlayTransaction(songAffinityDaoImpl, playEvent.songPath, playEvent.playedMs, playEvent.completionPct, z, playEvent.skipped, playEvent.endedAt, jCurrentTimeMillis));
                        }
                    }
                }
                if (!impressions.isEmpty()) {
                    // Loads the key of every stored impression, the pair of playlistType and
                    // shownAt, to filter out backup impressions already present.
                    List impressionKeys = (List) MathUtils2.performBlocking(impressionStore.database, true, false, new QueryDispatcher(22));
                    Set set2 = new HashSet();
                    Iterator it9 = impressionKeys.iterator();
                    while (it9.hasNext()) {
                        PlaylistImpressionKey key2 = (PlaylistImpressionKey) it9.next();
                        set2.add(new KeyValuePair(key2.playlistType, key2.shownAt));
                    }
                    Iterable items3 = (Iterable) impressions;
                    ArrayList arrayList6 = new ArrayList();
                    Iterator it10 = items3.iterator();
                    while (it10.hasNext()) {
                        Object obj7 = it10.next();
                        PlaylistImpressionWire playlistImpressionWire = (PlaylistImpressionWire) obj7;
                        // As with play events, duplicates within the backup list are not removed,
                        // because set2 is never updated here.
                        if (!set2.contains(new KeyValuePair(playlistImpressionWire.playlistType, playlistImpressionWire.shownAt))) {
                            arrayList6.add(obj7);
                        }
                    }
                    int collectionSizeOrDefault3 = CollectionUtils.collectionSizeOrDefault(arrayList6, 10);
                    ArrayList arrayList7 = new ArrayList(collectionSizeOrDefault3);
                    Iterator it11 = arrayList6.iterator();
                    while (it11.hasNext()) {
                        PlaylistImpressionWire wire4 = (PlaylistImpressionWire) it11.next();
                        // Copies the six backup fields; the trailing 1 is passed unchanged for
                        // every impression.
                        arrayList7.add(new PlaylistImpression(wire4.playlistType, wire4.shownAt, wire4.opened, wire4.openedAt, wire4.tracksCompletedFromHere, wire4.tracksSkippedFromHere, 1));
                    }
                    List list2 = arrayList7;
                    // The write is skipped when every backup impression already exists.
                    if (!list2.isEmpty()) {
                        MathUtils2.performBlocking(impressionStore.database, false, true, new ActionInvoker(impressionStore, 2, arrayList7));
                    }
                }
                break;
        }
    }
}
