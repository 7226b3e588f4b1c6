/*
 * Adapter for album rows that supplies the album diff callback and builds each row's view holder
 * through ResourceFactory. It wires two click targets to AlbumClickHandler: the play view uses
 * case 0 and the whole row uses case 1.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.pelvefen.music.models.Album;

public final class AlbumListAdapter extends BaseActionItem {
    public final ContextMenuMarker activity;
    public final ParcelableListener listener;

    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return MediaDiffCallback.ALBUM_CALLBACK;
    }

    /**
     * The activity stored here is cast to MainActivity when a row is tapped with nothing selected,
     * so a ContextMenuMarker of any other class fails with ClassCastException at that point.
     */
    public AlbumListAdapter(RequestManager albumActionListener, MenuSelectionController menuSelectionController, ContextMenuMarker contextMenuMarker, ParcelableListener parcelableListener) {
        super(albumActionListener, menuSelectionController, 60);
        this.activity = contextMenuMarker;
        this.listener = parcelableListener;
    }

    @Override
    public final ItemHolder2 createContentViewHolder(ViewGroup viewGroup, int i) {
        int i2 = AlbumItemAdapter.VIEW_TYPE;
        AbstractItemViewHolder createViewHolder = ResourceFactory.createViewHolder(viewGroup, true);
        bindClickListener(createViewHolder, createViewHolder.play, new AlbumClickHandler(this, 0));
        bindClickListener(createViewHolder, createViewHolder.parent, new AlbumClickHandler(this, 1));
        return createViewHolder;
    }
}
