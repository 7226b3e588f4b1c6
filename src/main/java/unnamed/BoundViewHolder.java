package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.RequestManager;

/**
 * A list row built from a view binding (or a bare view), bound to one item: the holder the tile,
 * song/album, pinned-tile and search-header rows extend, and the section and action adapters bind
 * through. Not ItemViewHolder, a plain holder over a view.
 */
public class BoundViewHolder extends ItemHolder2 {
    public ViewBinding binding;

    public BoundViewHolder(View view) {
        super(view);
    }

    public BoundViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** Shows item; rows that show nothing per item leave it as is. */
    public void bind(Object item) {
    }

    /** Shows item, loading its images with listener. */
    public void bind(Object item, RequestManager listener) {
        bind(item);
    }
}
