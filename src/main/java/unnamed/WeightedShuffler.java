/*
 * Orders tiles by a random score drawn per tile from a Beta(opened + 1, shown - opened + 1)
 * distribution built from that tile's SurfaceStat, then sorts by the score with
 * SelectingComparator(4). Each score is the ratio of two Gamma samples made by sampleGamma, so
 * each call can give a different order. Lists of zero or one tile come back as the same list
 * object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class WeightedShuffler {

   public static List shuffle(WeightedShuffler shuffler, List tiles, Map stats) {
      Random random = new Random();
      if (tiles.size() <= 1) {
         return tiles;
      }
      Iterable tileIterable = (Iterable) tiles;
      ArrayList scored = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tileIterable, 10));
      for (SmartPlaylistTileSpec tile : (Iterable<SmartPlaylistTileSpec>) tileIterable) {
         // Stats are keyed by the name of the tile's kind; a missing entry counts as zero shows
         // and zero opens.
         SurfaceStat st = (SurfaceStat) stats.get(tile.kind.name());
         if (st == null) {
            st = new SurfaceStat(0L, 0L);
         }

         // Clamping keeps both Gamma shapes at least 1, so sampleGamma never throws here; for
         // example shown 3 and opened 5 become shapes 6 and 1.
         double openedD = st.opened;
         if (openedD < 0.0) {
            openedD = 0.0;
         }
         double shownD = st.shown;
         if (shownD < openedD) {
            shownD = openedD;
         }
         double b = shownD - openedD + 1.0;
         // Beta-distributed score drawn as X / (X + Y) from two gamma samples
         double openedSample = sampleGamma(openedD + 1.0, random);
         double derived = sampleGamma(b, random) + openedSample;
         // The score averages opened + 1 over shown + 2; for shown 10 and opened 4 that is Beta(5,
         // 7) with mean 5 / 12, about 0.42.
         Double score = derived == 0.0 ? 0.5 : openedSample / derived;
         scored.add(new KeyValuePair(tile, score));
      }

      Iterable sorted = (Iterable) SortUtils.sortedWith(scored, new SelectingComparator(4));
      ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sorted, 10));
      for (KeyValuePair pair : (Iterable<KeyValuePair>) sorted) {
         result.add((SmartPlaylistTileSpec) pair.first);
      }
      return result;
   }

   // Draws a Gamma(shape, 1) sample; shape must be at least 1.
   public static double sampleGamma(double shape, Random rnd) {
      // Written as a negation so NaN is rejected too.
      if (!(shape >= 1.0)) {
         String message = "shape must be >= 1, got " + shape;
         throw new IllegalArgumentException(message.toString());
      }
      // For shape 1, d is 2/3 and c is 1 / sqrt(6), about 0.408.
      double d = shape - 1.0 / 3.0;
      double c = 1.0 / Math.sqrt(9.0 * d);

      while (true) {
         double x = rnd.nextGaussian();
         double v = c * x + 1.0;
         // A candidate with v at or below zero is discarded and the loop draws again.
         if (!(v <= 0.0)) {
            v = v * v * v;
            double u = rnd.nextDouble();
            // The first test is a cheap bound that accepts without logs; the log test below
            // decides the rest exactly.
            if (u < 1.0 - 0.0331 * x * x * x * x) {
               return d * v;
            }

            if (Math.log(u) < (Math.log(v) + (1.0 - v)) * d + 0.5 * x * x) {
               return d * v;
            }
         }
      }
   }
}
