/*
 * Adapter for home song rows. It inflates layout cf into a SongItemBinding, wraps it in a
 * song-mode SongAlbumBinder, and attaches a click handler. Items come from ViewPool.ITEM_POOL.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvefen.music.R;

public final class HomeSongAdapter extends BaseAdapter {
    public HomeSongAdapter(RequestManager requestManager) {
        super(requestManager);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        SongItemBinding songItemBinding = (SongItemBinding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.cf, viewGroup, false);
        // Kind 0 makes bind treat each item as a Song.
        SongAlbumBinder songAlbumBinder = new SongAlbumBinder(songItemBinding, 0);
        // The listener is set once per holder at creation, not on every bind.
        songAlbumBinder.itemView.setOnClickListener(new ClickHandler(this, 14, songAlbumBinder));
        return songAlbumBinder;
    }

    @Override
    public final ItemSource getSource() {
        return ViewPool.ITEM_POOL;
    }
}
