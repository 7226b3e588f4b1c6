/*
 * Builds a home section from the songs in the playlist returned by getFavoritesPlaylist that have
 * no affinity record or whose last play is older than a threshold. fetch looks up affinities for
 * the playlist's paths, keeps paths without a record and then the old ones, and resolves them to
 * songs. It scores the section by how many songs it finds. Fewer than 3 paths or fewer than 3
 * resolved songs give SectionEmpty.EMPTY.
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class HiddenGemsSection implements SmartPlaylistSource {
    public final PlaylistRepository sessionStore;
    public final PlaylistSongDao historyDao;
    public final AffinityDaoBase songDao;

    @Override
    public final SectionKey getKey() {
        return key;
    }

    public final SectionKeys key;

    @Override
    public final HomeItems getItems() {
        return section;
    }

    public final HomeItems section;

    public final int titleRes;

    public HiddenGemsSection(PlaylistRepository sessionStore, PlaylistSongDao historyDao, AffinityDaoBase songDao) {
        this.sessionStore = sessionStore;
        this.historyDao = historyDao;
        this.songDao = songDao;
        this.key = SectionKeys.HIDDEN_GEMS;
        this.section = HomeItems.HIDDEN_GEMS;
        this.titleRes = R.string.ib;
    }

    @Override
    public final int getSubtitle() {
        return titleRes;
    }

    @Override
    public final SectionResult fetch(Map songsByPath, long nowMs, int maxItems) {
        int favoritesPlaylistId = sessionStore.getFavoritesPlaylist().id;
        List paths = CollectionsKt.toList(historyDao.getSongPaths(favoritesPlaylistId));

        if (paths.size() < 3) {
            return SectionEmpty.EMPTY;
        }

        // 30 days
        long threresholdMs = nowMs - 2592000000L;
        AffinityDaoBase dao = songDao;
        Iterable affinities;

        // Up to 900 paths go in one getByPaths call; longer lists are split by ListUtils.chunked
        // and the results joined in chunk order.
        if (paths.size() <= 900) {
            affinities = ((SongAffinityDao) dao).getByPaths(paths);
        } else {
            // Large lists are queried in chunks
            ArrayList chunks = ListUtils.chunked(paths);
            ArrayList tempList = new ArrayList();

            for (int chunkIndex = 0; chunkIndex < chunks.size(); chunkIndex++) {
                CollectionsKt.addAll(tempList, ((SongAffinityDao) dao).getByPaths((List) chunks.get(chunkIndex)));
            }

            affinities = tempList;
        }

        // Capacity comes from the affinity count with a floor of 16; a later record for the same
        // path replaces an earlier one.
        int mappedCapacity = MapCapacityKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(affinities, 10));
        if (mappedCapacity < 16) mappedCapacity = 16;

        LinkedHashMap affinityMap = new LinkedHashMap(mappedCapacity);
        for (Object element : affinities) {
            affinityMap.put(((SongAffinity) element).getSongPath(), element);
        }

        // Both lists keep playlist order, and a path listed twice in the playlist lands twice in
        // its list.
        ArrayList unseenPaths = new ArrayList();
        ArrayList seenPaths = new ArrayList();
        for (Object path : paths) {
            if (!affinityMap.containsKey((String) path)) {
                unseenPaths.add(path);
                continue;
            }
            seenPaths.add(path);
        }

        ArrayList affinityPathsList = new ArrayList();
        Iterator affinityPathsListIterator = seenPaths.iterator();
        while (affinityPathsListIterator.hasNext()) {
            Object item = affinityMap.get((String) affinityPathsListIterator.next());
            if (item != null) {
                affinityPathsList.add(item);
            }
        }

        ArrayList oldSignals = new ArrayList();
        affinityPathsListIterator = affinityPathsList.iterator();
        while (affinityPathsListIterator.hasNext()) {
            Object element = affinityPathsListIterator.next();

            // Only plays strictly before the threshold count as old; a play exactly at it is
            // dropped.
            if (((SongAffinity) element).getLastPlayedAt() < threresholdMs) {
                oldSignals.add(element);
            }
        }

        List oldSignalsSorted = CollectionsKt.sortedWith(oldSignals, new Comparator2(22));

        ArrayList oldSignalPathsList = new ArrayList(CollectionUtils.collectionSizeOrDefault(oldSignalsSorted, 10));
        affinityPathsListIterator = oldSignalsSorted.iterator();
        while (affinityPathsListIterator.hasNext()) {
            Object element = affinityPathsListIterator.next();
            oldSignalPathsList.add(((SongAffinity) element).getSongPath());
        }

        // Paths without a record come first, then old ones in comparator order, so the take below
        // favors them.
        List combinedPathsList = CollectionsKt.plus(unseenPaths, oldSignalPathsList);

        ArrayList topSongs = new ArrayList();
        Iterator listIterator1 = combinedPathsList.iterator();
        while (listIterator1.hasNext()) {
            Object element = listIterator1.next();
            // Paths missing from songsByPath are skipped rather than failing.
            Song song = (Song) songsByPath.get((String) element);
            if (song != null) {
                topSongs.add(song);
            }
        }

        boolean isSizeTooSmall;
        if (topSongs.size() >= 3) {
            isSizeTooSmall = false;
        } else {
            isSizeTooSmall = true;
        }

        if (isSizeTooSmall) {
            return SectionEmpty.EMPTY;
        }

        // Intensity grows 0.1 per song and caps at 1: 4 songs give 0.4, 15 give 1.0. It is
        // computed before maxItems trims the list.
        float intensity = (float) topSongs.size() / 10.0f;

        float clampedIntensity = intensity > 1.0f ? 1.0f : intensity;

        return new ScoredValue(clampedIntensity, CollectionsKt.take(topSongs, maxItems));
    }
}
