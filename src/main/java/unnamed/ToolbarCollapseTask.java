/*
 * Runnable posted for a Toolbar that branches on its action code. Code 0 asks the toolbar's menu
 * presenter for the item whose action view is expanded and collapses it; any other code calls the
 * toolbar's ȁ method.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.menu.MenuItemImpl;

/** Runs one of the toolbar's posted actions; action 0 collapses the expanded action view. */
public final class ToolbarCollapseTask implements Runnable {
   public final int action;
   public final Toolbar toolbar;

   public ToolbarCollapseTask(Toolbar toolbar, int action) {
      this.action = action;
      this.toolbar = toolbar;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            ToolbarMenuPresenter presenter = this.toolbar.a̩;
            MenuItemImpl item;
            // A missing presenter or no expanded item makes this branch do nothing.
            if (presenter == null) {
               item = null;
            } else {
               item = presenter.expandedItem;
            }

            if (item != null) {
               item.collapseActionView();
            }
            return;
         default:
            this.toolbar.ȁ();
            return;
      }
   }
}
