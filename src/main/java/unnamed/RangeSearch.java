/*
 * Bisects integer steps 0 to 100 with a CachedSolver built from the bounds and returns a
 * RangeSearch holding the original lower and upper. Each pass compares the midpoint's cached value
 * with its successor and with the solver's end.
 */
package unnamed;

import java.util.HashMap;

public final class RangeSearch {
   public final double lower;
   public final double upper;

   public RangeSearch(double lower, double upper) {
      new HashMap<>();
      this.lower = lower;
      this.upper = upper;
   }

   public static RangeSearch search(double lower, double upper) {
      CachedSolver solver = new CachedSolver(lower, upper);
      int high = 100;
      int low = 0;

      while(true) {
         if (low >= high) {
            WeightKey.evaluate(solver.start, solver.end, low);
            break;
         }

         // For example, low 0 and high 100 give mid 50.
         int mid = (low + high) / 2;
         double midValue = solver.valueAt(mid);
         int next = mid + 1;
         // True while the value still increases from mid to mid+1.
         boolean rising = midValue < solver.valueAt(next);
         // Values within 0.01 of end count as having reached it.
         if (solver.valueAt(mid) >= solver.end - 0.01D) {
            // At the start, |0-50| equals |100-50|, so a reached midpoint 50 raises low to 50.
            // Otherwise high drops to mid.
            if (Math.abs(low - 50) >= Math.abs(high - 50)) {
               // If low already equals mid, assigning it would not shrink the range, so the loop
               // stops instead.
               if (low == mid) {
                  WeightKey.evaluate(solver.start, solver.end, low);
                  break;
               }

               low = mid;
               continue;
            }
         } else if (rising) {
            // Below the threshold and still rising, so the search moves past mid.
            low = next;
            continue;
         }

         // Reached when the midpoint is below the threshold and not rising, or when it is reached
         // but high is farther from 50.
         high = mid;
      }

      return new RangeSearch(lower, upper);
   }
}
