/*
 * Supplies the Random held by a RandomHolder built with 1, cast on each call.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource {
   public final RandomHolder randomHolder = new RandomHolder(1);

   public final Random getRandom() {
      Object random = this.randomHolder.get();
      return (Random)random;
   }
}
