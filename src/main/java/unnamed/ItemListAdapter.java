/*
 * Adds hooks for creating and binding item holders to the base adapter, plus a partial rebind:
 * when a bind's payloads contain the item from getSelectedItem, only the holder's activated state
 * is refreshed, not the whole item. Subclasses supply creation, setup and binding, and the Glide
 * request manager is kept for their use.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.ViewGroup;

import java.util.List;

public abstract class ItemListAdapter extends ActivityHolder {
    public final RequestManager listener;

    public abstract void bindItem(BooleanStateHandler holder, Object item);

    public abstract BooleanStateHandler createItemViewHolder(ViewGroup parent, boolean isGrid);

    public abstract void onViewHolderCreated(BooleanStateHandler holder);

    /**
     * Returning null here turns the partial-rebind path in onBindViewHolder off, so every bind is
     * a full bindItem call.
     */
    public Object getSelectedItem() {
        return null;
    }

    public ItemListAdapter(
            MenuSelectionController menuController,
            ItemClickCallback clickCallback,
            ItemLongClickCallback longClickCallback,
            RequestManager listener) {
        super(menuController, clickCallback, longClickCallback);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(
            ItemHolder2 holder,
            Object item,
            int position,
            List payloads) {
        super.onBindViewHolder(holder, item, position, payloads);
        BooleanStateHandler arrayHolder = (BooleanStateHandler) holder;
        Object selectedItem = getSelectedItem();

        // Activation is set from whether the current selection contains this item, with true
        // passed as the second argument.
        if (selectedItem == null || !payloads.contains(selectedItem))
            bindItem(arrayHolder, item);
        else
            arrayHolder.setActivated(getSelection().contains(item), true);
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The grid flag is true only when viewType equals the GRID mode's value; the subclass then
        // configures the new holder before it is returned.
        BooleanStateHandler holder = createItemViewHolder(parent, viewType == ViewMode.GRID.getValue());
        onViewHolderCreated(holder);
        return holder;
    }
}
