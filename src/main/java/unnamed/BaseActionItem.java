/*
 * Sectioned adapter base that gives each bound holder the shared Glide RequestManager. bindItem
 * runs the superclass binding first, then hands the item and that manager to the holder.
 * replaceItems clears running animations and sets the lock from animateItems before delegating the
 * new list.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import java.util.List;

public abstract class BaseActionItem extends BaseSectionedAdapter {
    public final RequestManager adapterConfig;

    public BaseActionItem(RequestManager adapterConfig, MenuSelectionController menuSelectionController, int i) {
        super(menuSelectionController, i, com.pelvefen.music.R.anim.ag, true);
        this.adapterConfig = adapterConfig;
        // Items animate by default; replaceItems copies this flag to animationsLocked.
        this.animateItems = true;
    }

    @Override
    public void bindItem(ItemHolder2 holder, Object data, int position, List payloads) {
        super.bindItem(holder, data, position, payloads);

        // Every holder this adapter binds must be a BoundViewHolder; any other holder type fails
        // this cast with ClassCastException.
        BoundViewHolder vh = (BoundViewHolder) holder;
        vh.bind(data, this.adapterConfig);
    }

    @Override
    public final void replaceItems(List list, Runnable runnable) {
        clearAnimations();
        animationsLocked = this.animateItems;
        super.replaceItems(list, null);
    }
}
