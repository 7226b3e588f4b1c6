/*
 * Adapter for the songs list. The sectioned base adapter does its own binding work with the
 * selection controller first, then each row is bound to its song with the shared Glide request
 * manager. Rows are inflated from the track item layout, and list changes are diffed with the song
 * callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.RequestManager;
import com.pelvefen.music.models.Song;

import java.util.List;

/**
 * The song rows of SongsListFragment: one column of track rows, selectable through the
 * fragment's selection controller, their covers loaded by the fragment's Glide requests.
 */
public final class SongsPresenter extends BaseSectionedAdapter {
    public final RequestManager listener;
    public final ContextMenuMarker marker;

    public SongsPresenter(RequestManager listener, MenuSelectionController selection, ContextMenuMarker marker) {
        super(selection);
        this.listener = listener;
        this.marker = marker;
    }

    @Override
    public final void bindItem(ItemHolder2 holder, Object o, int position, List payloads) {
        // The base binding runs first. The cast that follows holds because createContentViewHolder
        // only ever builds ElevatingIconPresenter rows.
        super.bindItem(holder, o, position, payloads);
        ((ElevatingIconPresenter) holder).bind((Song) o, listener);
    }

    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return QueueDiffCallback.SONG;
    }

    @Override
    public final ItemHolder2 createContentViewHolder(ViewGroup group, int viewType) {
        // Inflated into the parent group so the row gets the parent's layout params.
        return new ElevatingIconPresenter(TrackItemBinding.inflate(LayoutInflater.from(group.getContext()), group), true);
    }
}
