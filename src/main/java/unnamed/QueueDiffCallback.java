/*
 * DiffUtil item callback for one of four item types, chosen by kind: queue entries, songs, home
 * items and smart-playlist tile specs. areItemsTheSame matches items by an identity key and
 * areContentsTheSame by equality, adding a modification-date check for queue entries and songs.
 * getChangePayload returns the object DiffUtil passes on when contents differ.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.pelvefen.music.models.HomeItem;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

public final class QueueDiffCallback extends DiffUtil.ItemCallback {
    public static final QueueDiffCallback QUEUE_ITEM;
    public static final QueueDiffCallback SONG;
    /**
     * Plain Object instances, so they can only be told apart by reference.
     */
    public static final Object DIFFERENT;
    public static final Object SAME;
    public final int kind;

    static {
        QUEUE_ITEM = new QueueDiffCallback(0);
        SONG = new QueueDiffCallback(1);
        DIFFERENT = new Object();
        SAME = new Object();
    }

    public QueueDiffCallback(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        boolean equals;
        switch (this.kind) {
            case 0:
                QueueSong queueSong = (QueueSong) obj;
                QueueSong queueSong2 = (QueueSong) obj2;
                Song song = queueSong.getSong();
                Song song2 = queueSong2.getSong();
                // Contents match only when the songs are equal and also report the same
                // modification date.
                equals = Intrinsics.areEqual(song, song2) && song.getDateModified() == song2.getDateModified();
                break;
            case 1:
                Song song3 = (Song) obj;
                Song song4 = (Song) obj2;
                equals = song3.equals(song4) && song3.getDateModified() == song4.getDateModified();
                break;
            case 2:
                return ((HomeItem) obj).equals((HomeItem) obj2);
            default:
                return ((SmartPlaylistTileSpec) obj).equals((SmartPlaylistTileSpec) obj2);
        }
        return equals;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        boolean z = false;
        boolean z2 = true;
        switch (this.kind) {
            case 0:
                // Matched by getUniqueId, not by the song's id, so two entries holding the same
                // song stay distinct items when their unique ids differ.
                if (((QueueSong) obj).getUniqueId() == ((QueueSong) obj2).getUniqueId()) {
                    return z2;
                }
                return false;
            case 1:
                if (((Song) obj).getId() == ((Song) obj2).getId()) {
                    z = true;
                }
                return z;
            case 2:
                if (((HomeItem) obj).getId() == ((HomeItem) obj2).getId()) {
                    z = true;
                }
                return z;
            default:
                // Tile specs with the same kind count as the same item even if other fields
                // differ; areContentsTheSame then decides whether to rebind.
                if (((SmartPlaylistTileSpec) obj).kind == ((SmartPlaylistTileSpec) obj2).kind) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public Object getChangePayload(Object old, Object next) {
        switch (this.kind) {
            case 0:
                // For queue entries and songs the payload is SAME when the songs are equal and
                // DIFFERENT otherwise; the modification date is not considered here.
                if (Intrinsics.areEqual(((QueueSong) old).getSong(), ((QueueSong) next).getSong())) {
                    return SAME;
                }
                return DIFFERENT;
            case 1:
                Song oldSong = (Song) old;
                Song newSong = (Song) next;
                if (oldSong.equals(newSong)) {
                    return SAME;
                }
                return DIFFERENT;
            case 2:
                HomeItem oldItem = (HomeItem) old;
                HomeItem newItem = (HomeItem) next;
                // Home items always get a new HomeItemsPayload carrying the new item's id.
                return new HomeItemsPayload(newItem.getId());
            default:
                // Tile specs fall back to the default ItemCallback behaviour, which returns null.
                return super.getChangePayload(old, next);
        }
    }
}
