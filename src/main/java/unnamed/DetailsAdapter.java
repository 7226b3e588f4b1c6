/*
 * Lists artists: items are diffed with the artist callback and every content row is built as a
 * circular header whatever the view type, while the constructor only hands its arguments to the
 * base adapter.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

public final class DetailsAdapter extends BaseActionItem {
    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return MediaDiffCallback.ARTIST_CALLBACK;
    }

    @Override
    public final ItemHolder2 createContentViewHolder(ViewGroup parent, int viewType) {
        return ResourceFactory.createCircularHeader(parent, true);
    }

    public DetailsAdapter(RequestManager albumActionListener, MenuSelectionController menuSelectionController, int i) {
        super(albumActionListener, menuSelectionController, i);
    }
}
