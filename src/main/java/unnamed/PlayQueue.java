/*
 * Keeps a mutable song queue with its position, shuffle, repeat and lifecycle settings, and turns
 * it into numbered QueueSnapshot values held in a state flow. snapshot() captures the fields with
 * a fresh sequence number taken from version, and publish() stores a snapshot only if that number
 * beats the one already held. toQueueSongs gives songs ids from the shared QueueIdSource counter,
 * which removeSongAt uses to match songs when shuffled, and shuffleQueue reorders the queue around
 * the current song.
 */
package unnamed;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.RepeatMode;
import com.pelvefen.music.models.ShuffleMode;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayQueue {
    /**
     * Reaches a snapshot unchanged only while the queue is empty; snapshot() resets it to false
     * whenever the queue has songs.
     */
    public boolean changed;
    public final QueueIdSource scope;
    public final MutableStateFlow state;
    public final ChildHolder stateView;
    public long version;

    /**
     * The flow and the fields start from the same empty state: no songs, position -1, shuffle and
     * repeat NONE, lifecycle RESTORING, sequence 0. The first snapshot(), numbered 1, is therefore
     * newer than the initial value.
     */
    public PlayQueue(QueueIdSource idSource) {
        this.scope = idSource;
        ShuffleMode shuffle = ShuffleMode.NONE;
        RepeatMode repeat = RepeatMode.NONE;
        QueueLifecycle lifecycle = QueueLifecycle.RESTORING;

        this.state = StateFlowKt.MutableStateFlow(new QueueSnapshot(EmptyListHolder.INSTANCE, EmptyListHolder.INSTANCE, -1, shuffle, repeat, lifecycle, 0L, false));
        this.stateView = new ChildHolder(this.state);
        this.queue = new ArrayList();
        this.originalQueue = new ArrayList();
        this.position = -1;
        this.shuffleMode = shuffle;
        this.repeatMode = repeat;
        this.status = lifecycle;
    }


    /**
     * The order that position indexes and that shuffleQueue rearranges; shuffling leaves
     * originalQueue alone, and in NONE mode removeSongAt treats the two lists as index-aligned.
     */
    public ArrayList queue;

    public ArrayList originalQueue;
    public int position;
    public ShuffleMode shuffleMode;
    public RepeatMode repeatMode;
    public QueueLifecycle status;

    public final QueueSnapshot snapshot() {
        if (!this.queue.isEmpty()) {
            this.changed = false;
        }

        return new QueueSnapshot(
                ListUtils.copyOf(this.queue),
                ListUtils.copyOf(this.originalQueue),
                this.position,
                this.shuffleMode,
                this.repeatMode,
                this.status,
                ++this.version,
                this.changed
        );
    }

    /**
     * Takes one scope.counter value per song, in list order; an element that is not a Song fails
     * the cast.
     */
    public final ArrayList toQueueSongs(List list) {
        Iterable songs = (Iterable)list;
        ArrayList queueSongs = new ArrayList(list.size());
        Iterator iterator = songs.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Song song = (Song)item;
            QueueSong queueSong = new QueueSong(song, this.scope.counter.incrementAndGet());

            queueSongs.add(queueSong);
        }

        return queueSongs;
    }

    public final boolean isCurrentLast() {
        return this.position == ListUtils2.lastIndex(this.queue);
    }

    public final void publish(QueueSnapshot snapshot) {
        // Retries the compare-and-set only when another writer replaced the value between the read
        // and the set. Example: the held seq is 5 and the incoming seq is 6, but the set fails
        // because seq 7 arrived; the next pass sees 6 <= 7 and stops, leaving 7 in place.
        while(true) {
            MutableStateFlow stateFlow = this.state;
            QueueSnapshot current = (QueueSnapshot)stateFlow.getValue();
            // Never replace a newer snapshot with an older one.
            if (snapshot.getSeq() <= current.getSeq()) {
                break;
            }

            if (stateFlow.compareAndSet(current, snapshot)) {
                break;
            }
        }

    }

    /**
     * In NONE mode the same index is removed from both lists. Otherwise the removed song is looked
     * up in originalQueue by uniqueId and removed only if found, so a missing match leaves
     * originalQueue as it was.
     */
    public final void removeSongAt(int index) {
        if (this.shuffleMode == ShuffleMode.NONE) {
            this.queue.remove(index);
            this.originalQueue.remove(index);
        } else {
            QueueSong removed = (QueueSong)this.queue.remove(index);
            ArrayList originals = this.originalQueue;

            int originalIndex;
            search: {
                int current = 0;
                Iterator iterator = ((Iterable)originals).iterator();

                while(iterator.hasNext()) {
                    QueueSong song = (QueueSong)iterator.next();
                    if (song.getUniqueId() == removed.getUniqueId()) {
                        originalIndex = current;
                        break search;
                    }

                    ++current;
                }

                originalIndex = -1;
            }

            if (originalIndex >= 0) {
                this.originalQueue.remove(originalIndex);
            }
        }

    }

    /**
     * Takes out the current song, shuffles the rest so each artist's songs are spread apart, and
     * puts the current song back at the front, which makes position 0 point at it. With position
     * -1 it instead points at the first shuffled song. shuffleMode is not changed.
     */
    public final void shuffleQueue() {
        ArrayList queue = this.queue;
        int currentPos = this.position;
        if (!queue.isEmpty()) {
            QueueSong currentSong;
            if (currentPos >= 0) {
                currentSong = (QueueSong)queue.remove(currentPos);
            } else {
                currentSong = null;
            }

            // Seeded from System.nanoTime, so repeated calls give different orders.
            Random random = RandomKt.Random(System.nanoTime());
            // LinkedHashMap keeps the artist groups in first-seen order; songs with equal artist
            // names share one group.
            Map artistToSongs = (Map)(new LinkedHashMap());
            Iterator iterator = queue.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                QueueSong song = (QueueSong)item;
                String artistName = song.getSong().getArtistName();
                Object artistSongs = artistToSongs.get(artistName);
                if (artistSongs == null) {
                    artistSongs = new ArrayList();
                    artistToSongs.put(artistName, artistSongs);
                }

                ((List)artistSongs).add(song);
            }

            Iterable artistGroups = (Iterable)artistToSongs.values();
            ArrayList groupedShuffledSongs = new ArrayList(CollectionUtils.collectionSizeOrDefault(artistGroups, 10));
            iterator = artistGroups.iterator();

            while(iterator.hasNext()) {
                List songGroup = (List)iterator.next();
                List shuffledSongGroup = ListUtils.toMutableList((Iterable)songGroup);


                // Fisher-Yates pass: each index from the last down to 1 swaps with a random index
                // in 0..index, so a one-song group is left as is.
                for (int index = ListUtils2.lastIndex(shuffledSongGroup); index > 0; --index) {
                   int swapPos = random.nextInt(index + 1);
                   Collections.swap((ArrayList)shuffledSongGroup, index, swapPos);
                }


                groupedShuffledSongs.add(shuffledSongGroup);
            }


            queue.clear();

            int totalSize;
            for(iterator = groupedShuffledSongs.iterator(), totalSize = 0; iterator.hasNext(); totalSize += ((List)iterator.next()).size()) {
            }

            ArrayList songsWithScores = new ArrayList(totalSize);

            // Spread each artist's songs evenly over [0, 1) with a random offset, then order everything by that score.
            for(iterator = groupedShuffledSongs.iterator(); iterator.hasNext(); ) {
                List group = (List)iterator.next();

                float spacing = 1.0F / (float)group.size();
                // The offset lies in [0, spacing), so every score in a group stays below 1.
                // Example: four songs give spacing 0.25, and offset 0.1 yields 0.1, 0.35, 0.6,
                // 0.85; a two-song artist with offset 0.3 yields 0.3, 0.8, so in score order the
                // two artists interleave.
                float interval = spacing * random.nextFloat();
                int index = 0;

                for(Iterator groupIterator = group.iterator(); groupIterator.hasNext(); ++index) {
                    Object item = groupIterator.next();
                    if (index < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }

                    QueueSong song = (QueueSong)item;


                    Float score = (float)index * spacing + interval;
                    songsWithScores.add(new KeyValuePair(score, song));
                }
            }

            // Lists of zero or one entry need no sorting.
            if(songsWithScores.size() > 1)
                CollectionSorter.sortWith(songsWithScores, new BaseComparator(4));
            Iterator sortedIterator = songsWithScores.iterator();

            while(sortedIterator.hasNext()) {
                KeyValuePair sortedSong = (KeyValuePair)sortedIterator.next();
                QueueSong queueSong = (QueueSong)sortedSong.second;
                queue.add(queueSong);
            }

            if (currentSong != null) {
                queue.add(0, currentSong);
            }
        }

        this.position = 0;
    }

}
