/*
 * Holds a target weakly alongside a mutable count and a paused flag, which starts false.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRefHolder {
   public final WeakReference ref;
   public int count;
   public boolean paused;

   public WeakRefHolder(int count, WeakTarget target) {
      this.ref = new WeakReference<>(target);
      this.count = count;
   }
}
