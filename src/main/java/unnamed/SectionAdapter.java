package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * Count and bound items always come from the differ's current state, so they cannot disagree.
 */
public abstract class SectionAdapter extends ItemSource {

    public final RequestManager listener;
    public boolean expanded;
    /**
     * The differ is created on first access.
     */
    public final SynchronizedLazy differ$delegate = new SynchronizedLazy(new ServiceFactory2(6, this));
    public List items;

    public SectionAdapter(RequestManager albumActionListener) {
        this.listener = albumActionListener;
        // Starts expanded.
        this.expanded = true;
    }

    /** The item callback the differ compares this row's items with. */
    public abstract DiffUtil.ItemCallback getSource();

    /**
     * The entry a list row's holder shows: its SectionAdapter's current item at the holder's
     * position, or null when the holder is unbound or its adapter is not a SectionAdapter.
     */
    public static Object getItem(ItemHolder2 holder) {
        int position = holder.getBindingAdapterPosition();
        if (!(holder.getBindingAdapter() instanceof SectionAdapter adapter) || position < 0) {
            return null;
        }
        List items = adapter.getDiffer().getState().items;
        return position < items.size() ? items.get(position) : null;
    }

    public final ListDiffer getDiffer() {
        return (ListDiffer) this.differ$delegate.getValue();
    }

    @Override
    public final int getItemCount() {
        return getDiffer().getState().items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 itemHolder2, int i) {
        ((BoundViewHolder) itemHolder2).bind(getDiffer().getState().items.get(i), this.listener);
    }
}
