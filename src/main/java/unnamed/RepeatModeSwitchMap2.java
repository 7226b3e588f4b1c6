/*
 * Lookup table from RepeatMode ordinal to a switch case number: ALL is 1, THIS is 2, NONE is 3,
 * and any other constant stays 0.
 */
package unnamed;

import com.pelvefen.music.models.RepeatMode;

public abstract class RepeatModeSwitchMap2 {
  public static final int[] $SwitchMap$com$piyush$music$models$RepeatMode;

  static {
    int[] repeatMap = new int[RepeatMode.values().length];
    try {
      repeatMap[RepeatMode.ALL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      repeatMap[RepeatMode.THIS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      repeatMap[RepeatMode.NONE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$piyush$music$models$RepeatMode = repeatMap;
  }
}
