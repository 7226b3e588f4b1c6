/*
 * get looks keys up only in the local entries map, while remove clears the key from both the
 * parent store and that map and returns the parent's result.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectMapCache extends ViewStateStore {
   public final HashMap entries = new HashMap();

   public final ViewState get(Object key) {
      return (ViewState)this.entries.get(key);
   }

   public final Object remove(Object key) {
      Object removed = super.remove(key);
      this.entries.remove(key);
      return removed;
   }
}
