/*
 * Maps Sort ordinals to case numbers: NAME to 1, ALBUM_COUNT to 2, SONG_COUNT to 3. Every other
 * slot stays 0.
 */
package unnamed;

import com.pelvefen.music.sort.Sort;

public abstract class SortSwitchMap3 {
    public static final int[] $SwitchMap$com$piyush$music$sort$Sort;

    static {
        int[] map = new int[Sort.values().length];
        // Each store has its own try, so a missing constant leaves that slot 0 instead of failing
        // class initialisation.
        try {
            map[Sort.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sort.ALBUM_COUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Sort.SONG_COUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$piyush$music$sort$Sort = map;
    }
}
