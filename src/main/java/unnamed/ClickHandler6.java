/*
 * Click listener for genre tiles, where one class serves three actions chosen by kind. Each click
 * looks up the tile at the binder's current adapter position in the holder's section data. Kind 0
 * passes the genre title to the holder's listener. Kind 1 builds a genre model and opens it in the
 * main activity. Any other kind starts playback of the genre's songs.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.main.home.PinnedTile;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Collection;

public final class ClickHandler6 implements View.OnClickListener {

    public final ItemHolder holder;
    public final TileBinder binder;
    /**
     * 0 means select, 1 means open, and any other value means play. The two-argument constructor
     * always uses 0.
     */
    public final int kind;

    public ClickHandler6(TileBinder binder, ItemHolder holder) {
        this.kind = 0;
        this.binder = binder;
        this.holder = holder;
    }

    public ClickHandler6(ItemHolder holder, TileBinder binder, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition;
        Object item;
        PinnedTile.GenreTile genreItem = null;
        switch (this.kind) {
            case 0:
                adapterPosition = this.binder.getPosition();
                // -1 means the view has no adapter position, for example while it is being
                // removed, so the click is ignored.
                if (adapterPosition != -1) {
                    // getOrNull keeps a stale position past the end of the list from throwing. An
                    // item that is not a genre tile also leaves genreItem null, so nothing
                    // happens.
                    item = ListUtils.getOrNull(adapterPosition, this.holder.getSection().getData().items);
                    if (item instanceof PinnedTile.GenreTile) {
                        genreItem = (PinnedTile.GenreTile) item;
                    }
                    if (genreItem != null) {
                        this.holder.listener.select(genreItem.getTitle());
                    }
                }
                break;
            case 1:
                adapterPosition = this.binder.getPosition();
                if (adapterPosition != -1) {
                    item = ListUtils.getOrNull(adapterPosition, this.holder.getSection().getData().items);
                    if (item instanceof PinnedTile.GenreTile) {
                        genreItem = (PinnedTile.GenreTile) item;
                    }
                }
                if (genreItem != null) {
                    // The tile's items are copied into a new ArrayList of songs for the genre
                    // model. This relies on holder.context being the main activity, otherwise the
                    // cast throws.
                    Genre genre = new Genre(genreItem.getTitle(), new ArrayList<Song>((Collection) genreItem.getItems()));
                    ((MainActivity) this.holder.context).openGenre(genre);
                }
                break;
            default:
                // Here the null check sits outside the position test, but genreItem stays null
                // when the position is -1, so the behaviour matches the other cases.
                adapterPosition = this.binder.getPosition();
                if (adapterPosition != -1) {
                    item = ListUtils.getOrNull(adapterPosition, this.holder.getSection().getData().items);
                    if (item instanceof PinnedTile.GenreTile) {
                        genreItem = (PinnedTile.GenreTile) item;
                    }
                }
                if (genreItem != null) {
                    // Plays the genre's songs from the first one
                    PlaybackQueueControls.playSongs(genreItem.getItems(), 0, true);
                }
                break;
        }
    }
}
