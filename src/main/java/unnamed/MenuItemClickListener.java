package unnamed;

import android.view.MenuItem;

/**
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
public interface MenuItemClickListener {
   boolean onMenuItemClick(MenuItem item);
}
