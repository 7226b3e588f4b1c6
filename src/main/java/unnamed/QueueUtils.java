package unnamed;

import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Brings a play queue in line with the library after a rescan.
 */
public final class QueueUtils {
    private QueueUtils() {
    }

    /**
     * Drops entries whose song left the library (songsById has no song of that id) and swaps in
     * the library's copy where a song's data changed, in both lists, in place. Entries keep their
     * unique ids. The result tells whether the queue changed, whether the entry at position was
     * removed or updated, and where the position lands: on the same entry, or, if that one is
     * gone, on the entry that followed it (the last one when none follows).
     */
    public static QueueUpdateResult updateQueue(List queue, List originalQueue, int position, Map songsById) {
        boolean queueChanged = false;
        boolean currentRemoved = false;
        boolean currentUpdated = false;
        // Entries kept before the old position: the new index of the current entry, or of the one
        // that followed it.
        int keptBefore = 0;
        int kept = 0;
        int index = 0;
        ListIterator iterator = queue.listIterator();
        while (iterator.hasNext()) {
            QueueSong entry = (QueueSong) iterator.next();
            Song fresh = (Song) songsById.get(entry.getSong().getId());
            if (fresh == null) {
                iterator.remove();
                queueChanged = true;
                currentRemoved |= index == position;
            } else {
                if (!fresh.equals(entry.getSong())) {
                    iterator.set(new QueueSong(fresh, entry.getUniqueId()));
                    queueChanged = true;
                    currentUpdated |= index == position;
                }
                if (index < position) {
                    keptBefore++;
                }
                kept++;
            }
            index++;
        }
        int newPosition = Math.max(0, Math.min(keptBefore, kept - 1));
        updateList(originalQueue, songsById);
        return new QueueUpdateResult(queueChanged, currentRemoved, currentUpdated, newPosition);
    }

    private static void updateList(List list, Map songsById) {
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            QueueSong entry = (QueueSong) iterator.next();
            Song fresh = (Song) songsById.get(entry.getSong().getId());
            if (fresh == null) {
                iterator.remove();
            } else if (!fresh.equals(entry.getSong())) {
                iterator.set(new QueueSong(fresh, entry.getUniqueId()));
            }
        }
    }
}
