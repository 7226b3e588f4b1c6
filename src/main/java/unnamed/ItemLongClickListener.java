package unnamed;

import android.view.View;

import com.pelvefen.music.models.Song;

/** A long press on a song card of a SongAdapter hands the card's song to the adapter's callbacks (onSong). */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PlayableItem holder;
    public final SongAdapter adapter;

    public ItemLongClickListener(PlayableItem holder, SongAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        Song song = (Song) SectionAdapter.getItem(holder);
        if (song == null) {
            return false;
        }
        adapter.callbacks.onSong(song);
        return true;
    }
}
