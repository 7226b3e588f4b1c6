/*
 * Two-argument function whose kind picks one of several behaviours. Kinds 0 through 5 compare two
 * Playlist3 values through SortUtils: kinds 0, 3 and 5 by name, 1 by updated time, 2 by id and 4
 * by song count. Kind 6 tests two QueueSnapshot values for equality and returns a Boolean. Any
 * other kind returns its second argument as an Integer.
 */
package unnamed;

import java.text.Collator;

public final class PlaylistComparator implements BinaryFunction {
    /**
     * Fixed at construction and read on every invoke call.
     */
    public final int kind;

    public PlaylistComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        switch (kind) {
            case 0 -> {
                final Playlist3 a = (Playlist3) object;
                final Playlist3 b = (Playlist3) object1;
                final Collator collator = SortUtils.COLLATOR;
                return SortUtils.compareStrings(a.name, b.name);
            }
            case 1 -> {
                final Playlist3 a = (Playlist3) object;
                final Playlist3 b = (Playlist3) object1;
                final Collator collator = SortUtils.COLLATOR;
                // An updated time that parseLongOrNull turns into null counts as 0, so for times
                // "x" and "5" the call compares 0 with 5.
                final Long aLong = IntParser.parseLongOrNull(a.updatedTime);
                final long longValue = aLong != null ? (long) aLong : 0L;
                final Long bLong = IntParser.parseLongOrNull(b.updatedTime);
                return SortUtils.compareLongs(longValue, bLong != null ? (long) bLong : 0L);
            }
            case 2 -> {
                final Playlist3 a = (Playlist3) object;
                final Playlist3 b = (Playlist3) object1;
                final Collator collator = SortUtils.COLLATOR;
                return SortUtils.compareInts(a.id, b.id);
            }
            case 3 -> {
                final Playlist3 a = (Playlist3) object;
                final Playlist3 b = (Playlist3) object1;
                final Collator collator = SortUtils.COLLATOR;
                return SortUtils.compareStrings(a.name, b.name);
            }
            case 4 -> {
                final Playlist3 a = (Playlist3) object;
                final Playlist3 b = (Playlist3) object1;
                final Collator collator = SortUtils.COLLATOR;
                // Orders by the number of entries in each actualSongs list.
                return SortUtils.compareInts(a.actualSongs.size(), b.actualSongs.size());
            }
            case 5 -> {
                final Playlist3 a = (Playlist3) object;
                final Playlist3 b = (Playlist3) object1;
                final Collator collator = SortUtils.COLLATOR;
                return SortUtils.compareStrings(a.name, b.name);
            }
            case 6 -> {
                final QueueSnapshot a = (QueueSnapshot) object;
                final QueueSnapshot b = (QueueSnapshot) object1;
                // Returns true only when both queue lists, both original queues and the
                // emptiedByUser flags all match.
                return a.queue.equals(b.queue) && a.originalQueue.equals(b.originalQueue) && a.emptiedByUser == b.emptiedByUser;
            }
            default -> {
                // The first argument is ignored, and the second must be an Integer or the unboxing
                // cast fails.
                final int old = (Integer) object1;
                return old;
            }
        }
    }

}
