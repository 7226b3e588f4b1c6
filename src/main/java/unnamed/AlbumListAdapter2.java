/*
 * Builds the view holders for a list of albums: each holder wraps an inflated album item binding.
 * Item sameness for diffing comes from the album diff callback, and the RequestManager is handed
 * to the base adapter.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.pelvefen.music.R;

public final class AlbumListAdapter2 extends SectionAdapter {

    public final Invocable itemListener;

    public AlbumListAdapter2(RequestManager config, Invocable itemListener) {
        super(config);
        this.itemListener = itemListener;
    }

    @Override
    public DiffUtil.ItemCallback getSource() {
        return MediaDiffCallback.ALBUM_CALLBACK;
    }

    @Override
    public ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initMarker = AlbumItemBinding.INIT_MARKER;
        AlbumItemBinding binding = (AlbumItemBinding) BindingInflater.inflate(
                inflater,
                R.layout.ef,
                parent,
                false
        );
        // A click anywhere on the item view goes to a listener that carries this holder, the code
        // 10 and this adapter.
        ItemHolder2 holder = new SongAlbumBinder(binding, 1);
        holder.itemView.setOnClickListener(new ClickActionListener(holder, 10, this));
        return holder;
    }
}
