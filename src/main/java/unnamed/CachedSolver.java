/*
 * Caches WeightKey.evaluate results per integer step t, evaluated from start with a fixed second
 * argument of 200, so repeated queries for the same t compute only once.
 */
package unnamed;

import java.util.HashMap;

public final class CachedSolver {
   public final HashMap cache = new HashMap<>();
   public final double start;
   public final double end;

   public CachedSolver(double start, double end) {
      this.start = start;
      this.end = end;
   }

   public final double valueAt(int t) {
      Integer key = t;
      HashMap cache = this.cache;
      // A missing key means the step has not been computed yet; the value stored is a boxed
      // Double.
      if (cache.get(key) == null) {
         Double value = WeightKey.evaluate(this.start, 200.0D, t).value;
         cache.put(t, value);
      }

      return (Double) cache.get(t);
   }
}
