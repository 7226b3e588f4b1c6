package unnamed;

import androidx.databinding.ViewDataBinding;

/**
 * A list row's holder over its data binding: kind 0 a song row (SongAdapter), kind 1 a smart
 * playlist tile (SmartPlaylistAdapter).
 */
public final class PlayableItem extends ItemHolder2 {
    public final ViewDataBinding binding;
    public final int kind;

    public PlayableItem(ViewDataBinding binding, int kind) {
        super(binding.getRoot());
        this.binding = binding;
        this.kind = kind;
    }
}
