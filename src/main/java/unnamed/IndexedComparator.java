package unnamed;

import androidx.palette.graphics.Palette;

import java.util.Comparator;

/**
 * Orders values by kind. Kind 20: palette swatches by population, the most common colour first, as
 * CoverPaletteTextureView fills its five colours from the leftover swatches.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 20:
                return Integer.compare(((Palette.Swatch) second).getPopulation(), ((Palette.Swatch) first).getPopulation());
            default:
                throw new IllegalStateException("No comparator of kind " + this.kind);
        }
    }
}
