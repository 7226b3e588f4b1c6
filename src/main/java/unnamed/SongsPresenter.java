package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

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
    public final void onBindItem(ItemHolder2 holder, Object o, int position, List payloads) {
        super.onBindItem(holder, o, position, payloads);
        ((ElevatingIconPresenter) holder).bind((Song) o, listener);
    }

    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final ItemHolder2 onCreateItemHolder(ViewGroup group, int viewType) {
        return new ElevatingIconPresenter(TrackItemBinding.inflate(LayoutInflater.from(group.getContext()), group), true);
    }
}
