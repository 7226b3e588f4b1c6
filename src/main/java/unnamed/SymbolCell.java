/*
 * Holds one character and a fixed visibility flag. Its position and size (x, y, width, height) are
 * mutable, so they can change after creation.
 */
package unnamed;

public final class SymbolCell {
    public final boolean visible;
    public final char symbol;
    public float x;
    public float y;
    public float width;
    public float height;

    public SymbolCell(boolean visible, char symbol, float x, float y, float width, float height) {
        this.visible = visible;
        this.symbol = symbol;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
