package unnamed;

import java.util.List;

public abstract class BaseActionItem extends BaseSectionedAdapter {
    public final AdapterConfig adapterConfig;

    public BaseActionItem(AdapterConfig adapterConfig, MenuSelectionController menuSelectionController, int i) {
        super(menuSelectionController, i, 8);
        this.adapterConfig = adapterConfig;
        // Items animate by default; submitList copies this flag to animationsLocked.
        this.animateItems = true;
    }

    @Override
    public void onBindViewHolder(ItemHolder2 holder, Object data, int position, List payloads) {
        super.onBindViewHolder(holder, data, position, payloads);

        BoundViewHolder vh = (BoundViewHolder) holder;
        vh.bind(data, this.adapterConfig);
    }

    /**
     * The runnable argument is never forwarded; the superclass always receives null.
     */
    @Override
    public final void submitList(List list, Runnable runnable) {
        prepareUpdate();
        animationsLocked = this.animateItems;
        super.submitList(list, null);
    }
}
