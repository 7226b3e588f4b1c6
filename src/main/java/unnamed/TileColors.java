/*
 * Immutable set of five int colour values for a tile: a mesh base, two mesh blob colours, an
 * accent and a foreground. Values are stored exactly as given, with no validation.
 */
package unnamed;

public final class TileColors {
    public final int meshBase;
    public final int meshBlob1;
    public final int meshBlob2;
    public final int accent;
    public final int foreground;

    /**
     * The arguments are assigned in declaration order: meshBase, meshBlob1, meshBlob2, accent,
     * foreground.
     */
    public TileColors(int i, int i2, int i3, int i4, int i5) {
        this.meshBase = i;
        this.meshBlob1 = i2;
        this.meshBlob2 = i3;
        this.accent = i4;
        this.foreground = i5;
    }

    /**
     * Compares the fields in declaration order and returns false at the first one that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileColors)) {
            return false;
        }
        TileColors tileColors = (TileColors) obj;
        if (this.meshBase != tileColors.meshBase) {
            return false;
        }
        if (this.meshBlob1 != tileColors.meshBlob1) {
            return false;
        }
        if (this.meshBlob2 != tileColors.meshBlob2) {
            return false;
        }
        if (this.accent != tileColors.accent) {
            return false;
        }
        return this.foreground == tileColors.foreground;
    }

    /**
     * Starts from meshBase's hash times 31, folds in meshBlob1, meshBlob2 and accent with
     * multiplier 31, then adds foreground's hash.
     */
    public int hashCode() {
        return Integer.hashCode(this.foreground) + ObfuscationHelpers.hashInt(ObfuscationHelpers.hashInt(ObfuscationHelpers.hashInt(Integer.hashCode(this.meshBase)*31,this.meshBlob1, 31),this.meshBlob2, 31),this.accent, 31);
    }

    /**
     * Builds the text in three steps through MathUtils helpers: the first two values, then
     * meshBlob2 and accent, then foreground and the closing parenthesis.
     */
    public String toString() {
        StringBuilder builder = MathUtils.beginBuilder("TileColors(meshBase=", this.meshBase, ", meshBlob1=", this.meshBlob1, ", meshBlob2=");
        MathUtils.appendIntPair(builder, this.meshBlob2, ", accent=", this.accent, ", foreground=");
        return MathUtils.appendIntAndClose(builder, this.foreground, ")");
    }
}
