/*
 * Local interface for the Toolbar menu-item click callback; the boolean result reports whether the
 * click was handled.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
   boolean onMenuItemClick(MenuItem item);
}
