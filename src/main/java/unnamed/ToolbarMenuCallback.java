/*
 * Toolbar-bound menu callback. Item selection returns false, leaving the item unhandled. A menu
 * mode change calls onPrepareMenu on each listener entry unless the overflow presenter is showing.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ToolbarMenuCallback implements MenuSelectionCallback, MenuModeCallback {
   public final Toolbar toolbar;

   public ToolbarMenuCallback(Toolbar toolbar) {
      this.toolbar = toolbar;
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      this.toolbar.getClass();
      return false;
   }

   @Override
   public void onMenuModeChange(MenuBuilder menu) {
      Toolbar toolbar = this.toolbar;
      OverflowPresenter presenter = toolbar.ã.a̖;
      // No preparing happens while the overflow menu is showing.
      if (presenter != null && presenter.isShowing()) {
         return;
      }

      // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
      // the loop cause no ConcurrentModificationException.
      for (ToolbarListenerEntry entry : (CopyOnWriteArrayList<ToolbarListenerEntry>) toolbar.ạ.ā) {
         entry.callback.onPrepareMenu(menu);
      }
   }
}
