/*
 * Translates a Sort constant's ordinal into a small number: NAME gives 1, SONG_COUNT 2,
 * ALBUM_COUNT 3, and every other constant 0, the array's default.
 */
package unnamed;

import com.pelvefen.music.sort.Sort;

public abstract class SortOrdinalMap2 {
    // Ordinal lookup table used by switches over Sort.
    public static final int[] $SwitchMap$com$piyush$music$sort$Sort;

    static {
        int[] ordinals = new int[Sort.values().length];
        // Each store is guarded, so a constant absent at run time leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            ordinals[Sort.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Sort.SONG_COUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Sort.ALBUM_COUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$piyush$music$sort$Sort = ordinals;
    }
}
