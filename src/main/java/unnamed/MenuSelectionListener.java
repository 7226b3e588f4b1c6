/*
 * Host callbacks for selection changes and selection menu clicks; by default every item is
 * selectable.
 */
package unnamed;

import android.view.MenuItem;

import java.util.ArrayList;

public interface MenuSelectionListener {
   default boolean isSelectable(ItemHolder2 itemHolder, Object data) {
      return true;
   }

   void onSelectionChanged(ArrayList items, int startItem, ItemHolder2 itemHolder);

   boolean onSelectionMenuItemClick(MenuItem item);
}
