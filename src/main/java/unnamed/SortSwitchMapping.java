/*
 * Maps Sort ordinals to case numbers: NAME to 1, SONG_COUNT to 2, every other constant to 0. Each
 * NoSuchFieldError catch lets the table still build if that constant is absent at run time.
 */
package unnamed;

import com.pelvefen.music.sort.Sort;

public abstract class SortSwitchMapping {
    public static final int[] $SwitchMap$com$piyush$music$sort$Sort;

    static {
        int[] iArr = new int[Sort.values().length];
        try {
            iArr[Sort.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Sort.SONG_COUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$piyush$music$sort$Sort = iArr;
    }
}
