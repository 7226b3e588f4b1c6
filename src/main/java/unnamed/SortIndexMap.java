/*
 * Maps each Sort constant's ordinal to a case number: NAME 1, ARTIST_NAME 2, YEAR 3, SONG_COUNT 4,
 * DATE_ADDED 5, all others 0. Each entry sits in its own try, so a missing constant leaves only
 * its own slot at 0.
 */
package unnamed;

import com.pelvefen.music.sort.Sort;

public abstract class SortIndexMap {
  public static final int[] $SwitchMap$com$piyush$music$sort$Sort;

  static {
    int[] mapping = new int[Sort.values().length];
    try {
      mapping[Sort.NAME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Sort.ARTIST_NAME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Sort.YEAR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Sort.SONG_COUNT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Sort.DATE_ADDED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$piyush$music$sort$Sort = mapping;
  }
}
