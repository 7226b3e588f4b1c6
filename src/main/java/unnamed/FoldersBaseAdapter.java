package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.pelvefen.music.fragments.folders.FoldersOpenMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the folder browser's adapters: the rows of the open folder (sub-folders and songs), the
 * way rows open (openMode), and the row count, one row per section.
 */
public abstract class FoldersBaseAdapter extends RecyclerView.Adapter<ItemHolder2> {
    public final Context context;
    public final RequestManager notifyListener;
    public final ContextMenuMarker contextMenuMarker;
    public final MenuSelectionController menuController;
    public final FoldersOpenMode openMode;
    public final ArrayList items = new ArrayList();

    public FoldersBaseAdapter(Context context, RequestManager notifyListener, ContextMenuMarker contextMenuMarker,
            MenuSelectionController menuController, FoldersOpenMode openMode) {
        this.context = context;
        this.notifyListener = notifyListener;
        this.contextMenuMarker = contextMenuMarker;
        this.menuController = menuController;
        this.openMode = openMode;
    }

    /** The rows shown: one per item of the open folder unless a subclass fixes it. */
    public int getSectionCount() {
        return items.size();
    }

    @Override
    public final int getItemCount() {
        return getSectionCount();
    }

    @Override
    public void onBindViewHolder(ItemHolder2 holder, int position) {
        onBindViewHolder(holder, position, java.util.Collections.emptyList());
    }

    /** Shows a load's result: its rows on success, none otherwise. */
    public final void updateData(Resource2 resource) {
        if (resource instanceof SuccessState) {
            replaceItems((List) ((SuccessState) resource).data);
        } else {
            clearItems();
        }
    }

    /** Rebinds the shown rows, so they follow the playing song. */
    public final void updateHandler() {
        notifyItemRangeChanged(0, getItemCount());
    }

    /** Shows nothing (the folder could not be read or is empty). */
    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Shows the rows of another folder in place of the current ones. */
    public final void replaceItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** Shows the open folder's rows after they changed, then runs commitCallback when one is given. */
    public final void submitItems(List list, Runnable commitCallback) {
        replaceItems(list);
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
