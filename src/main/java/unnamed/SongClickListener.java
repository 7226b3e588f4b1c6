/*
 * Click listener for song tiles in a section. It resolves the tapped item from the view holder's
 * adapter position. Kind 0 queues every song in the section and starts at the tapped one. Any
 * other kind opens the song in the main activity.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.activities.main.MainActivity;

import java.util.ArrayList;

public final class SongClickListener implements View.OnClickListener {

    public final int kind;
    public final ItemHolder holder;
    public final PinnedTileViewHolder viewHolder;

    public SongClickListener(ItemHolder holder, PinnedTileViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition;
        Object item;
        // Stays null when the position is -1 or the item is not a song, and either case turns the
        // click into a no-op.
        SongItem songItem = null;
        switch (this.kind) {
            case 0: {
                adapterPosition = this.viewHolder.getPosition();
                if (adapterPosition != -1) {
                    item = ListUtils.getOrNull(adapterPosition, this.holder.getSection().getData().items);
                    if (item instanceof SongItem) {
                        songItem = (SongItem) item;
                    }
                }
                if (songItem != null) {
                    // Queue every song of the section, starting at the tapped one
                    Iterable items = (Iterable) this.holder.getSection().getData().items;
                    ArrayList songItems = new ArrayList<>();
                    for (Object element : items) {
                        if (element instanceof SongItem) {
                            songItems.add(element);
                        }
                    }
                    ArrayList songs = new ArrayList<>(CollectionUtils.sizeOrDefault(songItems, 10));
                    // The song items are unwrapped into a plain list of songs in section order.
                    int size = songItems.size();
                    int index = 0;
                    while (index < size) {
                        Object element = songItems.get(index);
                        index++;
                        songs.add(((SongItem) element).song);
                    }
                    // The start index is taken within the filtered song list, not the adapter. For
                    // example, for items [header, A, B], tapping B at position 2 gives index 1.
                    adapterPosition = songs.indexOf(songItem.song);
                    // If the song is not found, playback falls back to the first song instead of
                    // passing -1.
                    if (adapterPosition < 0) {
                        adapterPosition = 0;
                    }
                    PlaybackQueueControls.playSongs(songs, adapterPosition, true);
                }
                break;
            }
            default: {
                adapterPosition = this.viewHolder.getPosition();
                if (adapterPosition != -1) {
                    item = ListUtils.getOrNull(adapterPosition, this.holder.getSection().getData().items);
                    if (item instanceof SongItem) {
                        songItem = (SongItem) item;
                    }
                }
                // This relies on holder.context being the main activity, otherwise the cast
                // throws.
                if (songItem != null) {
                    ((MainActivity) this.holder.context).openSong(songItem.song);
                }
                break;
            }
        }
    }
}
