/*
 * Maps each Sort constant's ordinal to a case number: NAME 1, ALBUM_NAME 2, YEAR 3, ARTIST_NAME 4,
 * and 0 for every other constant.
 */
package unnamed;

import com.pelvefen.music.sort.Sort;

public abstract class SortSwitchMap {
   public static final int[] $SwitchMap$com$piyush$music$sort$Sort;

   static {
      int[] map = new int[Sort.values().length];
      try {
         // NoSuchFieldError is caught per entry, so a constant missing at runtime leaves its slot
         // at 0 without stopping the rest.
         map[Sort.NAME.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[Sort.ALBUM_NAME.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[Sort.YEAR.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[Sort.ARTIST_NAME.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$piyush$music$sort$Sort = map;
   }
}
