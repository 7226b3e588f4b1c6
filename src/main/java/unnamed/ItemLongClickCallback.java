package unnamed;

import java.util.ArrayList;

/** Told when a row of a list is long-pressed: the adapter's items, the row's position and its holder; true consumes the press. */
public interface ItemLongClickCallback {
    boolean onItemLongClick(ArrayList items, int position, ItemHolder2 holder);
}
