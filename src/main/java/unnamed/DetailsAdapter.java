package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.ViewGroup;

/**
 * Every view type gets the same circular header holder. Items are diffed with the shared media
 * callback.
 */
public final class DetailsAdapter extends BaseActionItem {
    @Override
    public final DiffCallback getDiffCallback() {
        return MediaDiffCallback.DIFF_CALLBACK;
    }

    @Override
    public final ItemHolder2 createItemHolder(ViewGroup parent, int viewType) {
        return ResourceFactory.createCircularHeader(parent, true);
    }

    public DetailsAdapter(RequestManager albumActionListener, MenuSelectionController menuSelectionController, int i) {
        super(albumActionListener, menuSelectionController, i);
    }
}
