package unnamed;

import java.util.ArrayList;

/** Told when a row of a list is tapped: the adapter's items, the row's position and its holder. */
public interface ItemClickCallback<T> {
    void onItemClick(ArrayList<T> items, int position, ItemHolder2 holder);
}
