/*
 * Three packed colors for a header card: the background, the readout text and the eyebrow text,
 * compared and hashed by value. PaletteAnimationListener blends two Palette instances field by
 * field.
 */
package unnamed;

public final class Palette {
    public final int cardBg;
    public final int readout;
    public final int eyebrow;

    public Palette(int cardBg, int readout, int eyebrow) {
        this.cardBg = cardBg;
        this.readout = readout;
        this.eyebrow = eyebrow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Palette)) {
            return false;
        }
        Palette palette = (Palette) other;
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (cardBg != palette.cardBg) {
            return false;
        }
        if (readout != palette.readout) {
            return false;
        }
        return eyebrow == palette.eyebrow;
    }

    @Override
    public final int hashCode() {
        // The running result starts as cardBg's hash times 31. HashCodes.mix then combines readout
        // into it with 31, and eyebrow's hash is added last.
        int result = Integer.hashCode(cardBg) * 31;
        int combined = HashCodes.mix(readout, result, 31);
        return Integer.hashCode(eyebrow) + combined;
    }

    @Override
    public final String toString() {
        return DataClassStrings.close(DataClassStrings.open("Palette(cardBg=", cardBg, ", readout=", readout, ", eyebrow="), eyebrow, ")");
    }
}
