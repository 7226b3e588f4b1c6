package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * How a PaletteFragment turns a palette into its view's colours: the lightness range the generated
 * colours are clamped to, the fixed colours added after them (each a PaletteSlot and a shade), and
 * how many colours the view gets in all.
 */
public final class PaletteState {
    /** Lightness 0.3 to 0.6, no fixed colours, and every colour kept. */
    public static final PaletteState DEFAULT =
            new PaletteState(new FloatRange(0.3f, 0.6f), Collections.emptyList(), Integer.MAX_VALUE);

    public final FloatRange lightnessRange;
    public final List<KeyValuePair<PaletteSlot, Integer>> restrictedPalette;
    private final int collectionSize;

    public PaletteState(FloatRange lightnessRange, List<KeyValuePair<PaletteSlot, Integer>> restrictedPalette,
            int collectionSize) {
        this.lightnessRange = lightnessRange;
        this.restrictedPalette = restrictedPalette;
        this.collectionSize = collectionSize;
    }

    public int collectionSize() {
        return this.collectionSize;
    }
}
