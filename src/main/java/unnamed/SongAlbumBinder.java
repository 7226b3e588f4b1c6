/*
 * Row holder whose kind decides how bind fills its binding. Kind 0 binds a Song through setSong
 * and setState. Any other kind binds an Album, its title, its display album artist and the
 * listener through numbered variable slots. The binding's type must match the kind, or the cast
 * throws.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Song;

public final class SongAlbumBinder extends BoundViewHolder {
    public final int kind;

    public SongAlbumBinder(BindingBase2 itemBinding, int i) {
        super(itemBinding);
        this.kind = i;
    }

    @Override
    public final void bind(Object obj, RequestManager albumActionListener) {
        switch (this.kind) {
            case 0:
                Song song = (Song) obj;
                SongItemBinding2 songItemBinding = (SongItemBinding2) this.binding;
                songItemBinding.setSong(song);
                songItemBinding.setState(albumActionListener);
                // Applies the changes now instead of on the next frame, so a recycled row does not
                // briefly show the previous item.
                songItemBinding.executePendingBindings();
                break;
            default:
                Album album = (Album) obj;
                AlbumItemBinding albumItemBinding = (AlbumItemBinding) this.binding;
                albumItemBinding.setVariable(2, album);
                albumItemBinding.setVariable(9, album.getTitle());
                albumItemBinding.setVariable(7, album.getDisplayAlbumArtist());
                albumItemBinding.setVariable(4, albumActionListener);
                // Same immediate apply for album rows.
                albumItemBinding.executePendingBindings();
                break;
        }
    }
}
