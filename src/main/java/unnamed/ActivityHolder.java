package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Base of the library's list adapters (songs, artists, genres, playlists): holds the rows, the
 * sort they are shown in and the selection, tells the click callbacks which row was tapped, and
 * diffs new lists with the subclass's item callback.
 */
public abstract class ActivityHolder extends RecyclerView.Adapter<ItemHolder2> {
    public final MenuSelectionController viewModel;
    public final ItemClickCallback clickCallback;
    public final ItemLongClickCallback longClickCallback;
    public ArrayList items = new ArrayList();
    public SortSelection sortSelection;
    public RecyclerView recyclerView;

    public ActivityHolder(MenuSelectionController selectionController, ItemClickCallback clickCallback, ItemLongClickCallback longClickCallback) {
        this.viewModel = selectionController;
        this.clickCallback = clickCallback;
        this.longClickCallback = longClickCallback;
    }

    /** The view type of every row. */
    public abstract int getViewType();

    public abstract DiffUtil.ItemCallback getDiffCallback();

    public boolean isSelectionEnabled() {
        return true;
    }

    /** Columns a grid of these rows spans. */
    public int getSpanCount() {
        return 1;
    }

    /** Whether rows carry section labels. */
    public boolean isSectioned() {
        return true;
    }

    /** Plurals used for the count of selected rows. */
    public abstract int getPluralResId();

    /** The fast-scroll label of the row at position under the given sort. */
    public abstract String getSortValue(int position, Sort sort);

    /** Rows above the items (view type 0); none unless the adapter has a header row. */
    public int getHeaderCount() {
        return 0;
    }

    /** The item shown while the list loads; none by default. */
    public Object getPlaceholder() {
        return null;
    }

    public abstract ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? 0 : getViewType();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /** The selected items, empty when nothing is selected. */
    public final Set getSelection() {
        if (viewModel == null) return Collections.emptySet();
        Set selected = (Set) viewModel.viewModel.selectedItems.getValue();
        return selected == null ? Collections.emptySet() : selected;
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(ItemHolder2 holder, int position, List payloads) {
        if (position >= getHeaderCount()) onBindViewHolder(holder, items.get(position - getHeaderCount()), position, payloads);
    }

    /** Binds the row's click, long click and selected state; subclasses bind the rest. */
    public void onBindViewHolder(ItemHolder2 holder, Object item, int position, List payloads) {
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition() - getHeaderCount();
            // While a selection exists, a tap adds the row to it or takes it out.
            if (at >= 0 && !getSelection().isEmpty()) viewModel.updateSelection(items.get(at), !getSelection().contains(items.get(at)));
            else if (at >= 0 && clickCallback != null) clickCallback.onItemClick(items, at, holder);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int at = holder.getBindingAdapterPosition() - getHeaderCount();
            return at >= 0 && longClickCallback != null && longClickCallback.onItemLongClick(items, at, holder);
        });
        if (isSelectionEnabled() && holder instanceof BooleanStateHandler) {
            ((BooleanStateHandler) holder).setActivated(getSelection().contains(item), false);
        }
    }

    /** A tap on view calls action with the holder's current item. */
    public final void attachListener(ItemHolder2 holder, View view, Function1 action) {
        if (view == null) return;
        view.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition() - getHeaderCount();
            if (at >= 0) action.invoke(items.get(at));
        });
    }

    /** Replaces the rows at once, with no item animations (used right after a sort change). */
    public final void setItems(List list) {
        items = new ArrayList(list);
        notifyDataSetChanged();
    }

    /** Replaces the rows through a diff, then runs done if given. */
    public final void setItems(List list, Runnable done) {
        List old = items;
        List fresh = new ArrayList(list);
        DiffUtil.ItemCallback callback = getDiffCallback();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return old.size(); }
            @Override public int getNewListSize() { return fresh.size(); }
            @Override public boolean areItemsTheSame(int o, int n) { return callback.areItemsTheSame(old.get(o), fresh.get(n)); }
            @Override public boolean areContentsTheSame(int o, int n) { return callback.areContentsTheSame(old.get(o), fresh.get(n)); }
            @Override public Object getChangePayload(int o, int n) { return callback.getChangePayload(old.get(o), fresh.get(n)); }
        });
        items = (ArrayList) fresh;
        int header = getHeaderCount();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { notifyItemRangeInserted(header + position, count); }
            @Override public void onRemoved(int position, int count) { notifyItemRangeRemoved(header + position, count); }
            @Override public void onMoved(int from, int to) { notifyItemMoved(header + from, header + to); }
            @Override public void onChanged(int position, int count, Object payload) { notifyItemRangeChanged(header + position, count, payload); }
        });
        if (done != null) done.run();
    }

    /** Rebinds every row, e.g. after the sort changed the labels. */
    public final void refresh() {
        notifyItemRangeChanged(getHeaderCount(), items.size());
    }
}
