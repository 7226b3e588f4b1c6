/*
 * Supplies a single-section list adapter whose view holders show a breadcrumb bar.
 * onCreateViewHolder inflates the breadcrumb layout through BindingInflater, wraps it in a
 * BoundViewHolder and gives the breadcrumb view the shared listCallbacks. onBindViewHolder then
 * pushes the current breadCrumbData into that view. Because breadCrumbData is public and read on
 * every bind, a caller sets it before asking for a rebind.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.folders.FoldersOpenMode;

import java.util.List;

public final class FoldersAdapter extends FoldersBaseAdapter {
    /**
     * Read at bind time and passed to setData unchanged, so it may still be null when the first
     * holder binds.
     */
    public BreadCrumbData breadCrumbData;
    public final ListCallbacks listCallbacks;

    public FoldersAdapter(Context context, RequestManager notifyListener,
            ContextMenuMarker contextMenuMarker,
            MenuSelectionController menuController, ListCallbacks listCallbacks) {
        super(context, notifyListener, contextMenuMarker, menuController, FoldersOpenMode.NORMAL);
        this.listCallbacks = listCallbacks;
    }

    @Override
    public final int getSectionCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 holder, int position, List payloads) {
        // Holders of any other type are left untouched, and payloads are not consulted.
        if (holder instanceof BoundViewHolder) {
            ((BreadCrumbViewHolder) ((BoundViewHolder) holder).binding).breadCrumbView
                    .setData(this.breadCrumbData);
        }
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int i = BreadCrumbViewHolder.NO_ID;
        BreadCrumbViewHolder inflate =
                (BreadCrumbViewHolder) BindingInflater.inflate(inflater, R.layout.ej, parent, false);
        BoundViewHolder breadCrumbHolder = new BoundViewHolder(inflate);
        ((BreadCrumbViewHolder) breadCrumbHolder.binding).breadCrumbView
                .setListener(this.listCallbacks);
        return breadCrumbHolder;
    }
}
