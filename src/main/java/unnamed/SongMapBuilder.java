/*
 * Builds a lookup map from songs to themselves, with the key chosen by kind. The key is a
 * normalized artist-title string, a normalized title-artist string, the raw path, or a normalized
 * path. Each branch presizes a LinkedHashMap, so iteration follows the songs' order.
 */
package unnamed;

import com.pelvefen.music.models.Song;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SongMapBuilder implements Action {
    /**
     * 0 and 1 key by names, 2 by raw path, and any other value by normalized path.
     */
    public final int kind;
    public final List songs;

    public SongMapBuilder(int i, List list) {
        this.kind = i;
        this.songs = list;
    }

    // Indexes the songs by a key chosen by kind; later songs replace earlier ones with the same key.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Iterable iterable = (Iterable) this.songs;
                // Presizes from the list size, or from 10 when the size is unknown, with a floor
                // of 16.
                int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object o : iterable) {
                    Song song = (Song) o;
                    // A replaced entry keeps the position where its key first appeared.
                    map.put(RuntimeHelpers.normalizeKey(song.getArtistName() + "-" + song.getTitle()), o);
                }
                return map;
            }
            case 1: {
                Iterable iterable = (Iterable) this.songs;
                int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object o : iterable) {
                    Song song = (Song) o;
                    // Title comes before artist, so title "A" by artist "B" is keyed from "A-B"
                    // rather than "B-A".
                    map.put(RuntimeHelpers.normalizeKey(song.getTitle() + "-" + song.getArtistName()), o);
                }
                return map;
            }
            case 2: {
                Iterable iterable = (Iterable) this.songs;
                int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object o : iterable) {
                    // Keys are the paths as stored; the default branch passes them through
                    // normalizePath first.
                    map.put(((Song) o).getPath(), o);
                }
                return map;
            }
            default: {
                Iterable iterable = (Iterable) this.songs;
                int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object o : iterable) {
                    map.put(BackgroundTints.normalizePath(((Song) o).getPath()), o);
                }
                return map;
            }
        }
    }
}
