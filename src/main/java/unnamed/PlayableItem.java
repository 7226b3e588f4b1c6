package unnamed;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.pelvefen.music.models.Song;

/**
 * A list row's holder over its data binding: kind 0 a song row (SongAdapter), kind 1 a smart
 * playlist tile (SmartPlaylistAdapter), showing its title and subtitle.
 */
public final class PlayableItem extends BoundViewHolder {
    public final ViewDataBinding binding;
    public final int kind;

    public PlayableItem(ViewDataBinding binding, int kind) {
        super(binding);
        this.binding = binding;
        this.kind = kind;
    }

    /** A song row shows the song, its cover loaded with listener; a tile its spec's title and subtitle. */
    @Override
    public void bind(Object item, RequestManager listener) {
        if (kind == 0) {
            SongItemBinding3 songBinding = (SongItemBinding3) binding;
            songBinding.setSong((Song) item);
            songBinding.setViewModel(listener);
            songBinding.executePendingBindings();
        } else {
            SmartPlaylistTileBinding tile = (SmartPlaylistTileBinding) binding;
            tile.title.setText(((SmartPlaylistTileSpec) item).title);
            tile.subtitle.setText(((SmartPlaylistTileSpec) item).subtitle);
        }
    }
}
