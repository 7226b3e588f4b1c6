/*
 * Two lookup tables from enum ordinal to switch case number: the shuffle table maps SHUFFLE to 1
 * and NONE to 2, and the repeat table maps NONE to 1 and ALL to 2.
 */
package unnamed;

import com.pelvefen.music.models.RepeatMode;
import com.pelvefen.music.models.ShuffleMode;

public abstract class ShuffleRepeatSwitchMap {
    public static final int[] $SwitchMap$com$piyush$music$models$ShuffleMode;
    public static final int[] $SwitchMap$com$piyush$music$models$RepeatMode;

    static {
        int[] shuffleMap = new int[ShuffleMode.values().length];
        try {
            shuffleMap[ShuffleMode.SHUFFLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shuffleMap[ShuffleMode.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$piyush$music$models$ShuffleMode = shuffleMap;
        // This repeat table numbers differently from RepeatModeSwitchMap2 and leaves THIS at 0, so
        // a switch must use the table it was written against.
        int[] repeatMap = new int[RepeatMode.values().length];
        try {
            repeatMap[RepeatMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            repeatMap[RepeatMode.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$piyush$music$models$RepeatMode = repeatMap;
    }
}
