/*
 * List row holder for Song items. It shows the song title as the row title and the display artist
 * name as the subtitle, and binds through the two-argument bind with null as the second argument.
 */
package unnamed;

import com.pelvefen.music.models.Song;

public final class SongItemViewHolder extends AbstractItemViewHolder {
    public SongItemViewHolder(BindingBase2 bindingBase2) {
        super(bindingBase2);
    }

    @Override // unnamed.AbstractItemViewHolder
    public final void bind(Object obj) {
        bind((Song) obj, null);
    }

    @Override // unnamed.AbstractItemViewHolder
    public final String getSubtitle(Object obj) {
        Song song = (Song) obj;
        return song.getDisplayArtistName();
    }

    @Override // unnamed.AbstractItemViewHolder
    public final String getTitle(Object obj) {
        Song song = (Song) obj;
        return song.getTitle();
    }
}
