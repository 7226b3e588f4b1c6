package unnamed;

import com.pelvefen.music.sort.Sort;

public abstract class SortOrdinalMap {
    // Maps each Sort constant to its case index in switch statements.
    public static final int[] $SwitchMap$com$piyush$music$sort$Sort;

    static {
        // Sort constants not listed stay 0 and take a switch's default branch; a constant missing
        // at runtime is skipped by the NoSuchFieldError catch.
        int[] is = new int[Sort.values().length];
        try {
            is[Sort.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Sort.SONG_COUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$piyush$music$sort$Sort = is;
    }
}
