/*
 * A custom-view row with the fixed key palette_grid that carries only the handler binding its
 * view; two items are equal exactly when their handlers are.
 */
package unnamed;

public final class PaletteGridItem extends Row {
    public final ThemeActionHandler bind;

    public PaletteGridItem(ThemeActionHandler bindPreview) {
        this.bind = bindPreview;
    }

    @Override
    public final String getKey() {
        return "palette_grid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaletteGridItem) {
                PaletteGridItem thatItem = (PaletteGridItem) obj;
                if (bind.equals(thatItem.bind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed offset is added to the handler's hash, so bind must be non-null, as equals also
        // requires.
        return bind.hashCode() + 1022676662;
    }

    @Override
    public final String toString() {
        return "CustomView(key=palette_grid, bind=" + bind + ")";
    }
}
