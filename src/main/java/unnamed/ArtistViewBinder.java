/*
 * Creates and fills artist rows. createViewHolder inflates the layout into a binding wrapped in a
 * BoundViewHolder, and bindViewHolder unwraps that binding to set the artist, the click handler
 * and the image loader.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Artist;

final public class ArtistViewBinder extends ItemBinder {
    public final ClickHandler2 listener;
    public final RequestManager imageLoader;

    public ArtistViewBinder(ClickHandler2 listener, RequestManager imageLoader) {
        super(Artist.class);
        this.listener = listener;
        this.imageLoader = imageLoader;
    }

    @Override
    public final ItemHolder2 createViewHolder(ViewGroup parent) {
        int layoutId = R.layout.e3;
        // attachToRoot is false because the list adds the row view to parent itself.
        ArtistItemViewHolder albumItemBinding = (ArtistItemViewHolder) BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.e3, parent, false);
        return new BoundViewHolder(albumItemBinding);
    }

    @Override
    public final void bindViewHolder(ItemHolder2 holder, Object item) {
        Artist artist = (Artist) item;
        ArtistItemViewHolder binding = (ArtistItemViewHolder) ((BoundViewHolder) holder).binding;
        binding.getRoot().setOnClickListener(new ClickHandler(this, 1, artist));
        binding.setArtist(artist);
        binding.setListener(this.imageLoader);
        // Applies the new values now rather than on the next frame, so a recycled row never shows
        // the previous artist.
        binding.executePendingBindings();
    }

}
