/*
 * Builds a table indexed by SuggestionQueryRow.Kind ordinal where ALBUM holds 1 and every other
 * kind 0; if ALBUM is absent at runtime, all entries stay 0.
 */
package unnamed;

import com.pelvefen.music.models.SuggestionQueryRow;

// Switch lookup table for SuggestionQueryRow.Kind.
public abstract class SuggestionKindMap {
    public static final int[] $SwitchMap$com$piyush$music$models$SuggestionQueryRow$Kind;

    static {
        int[] map = new int[SuggestionQueryRow.Kind.values().length];
        try {
            map[SuggestionQueryRow.Kind.ALBUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$piyush$music$models$SuggestionQueryRow$Kind = map;
    }
}
