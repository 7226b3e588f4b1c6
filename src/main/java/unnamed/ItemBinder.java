package unnamed;

import android.view.ViewGroup;

/**
 * Builds and binds the list rows of one item class (ArtistViewBinder for Artist): the list asks
 * the binder whose itemClass matches a row's item.
 */
public abstract class ItemBinder {
    public final Class<?> itemClass;

    public ItemBinder(Class<?> itemClass) {
        this.itemClass = itemClass;
    }

    public abstract ItemHolder2 createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(ItemHolder2 holder, Object item);
}
