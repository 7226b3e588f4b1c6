/*
 * Immutable color triple built from a BitmapPalette: gradientColorA takes the palette's primary
 * text color, while gradientColorB and primaryColor both take its background color.
 */
package unnamed;

public final class TintInfo {
    public final int gradientColorA;
    public final int gradientColorB;
    public final int primaryColor;
    public TintInfo(BitmapPalette palette) {
        this.gradientColorA = palette.primaryTextColor;
        int i = palette.backgroundColor;
        this.gradientColorB = i;
        this.primaryColor = i;
    }

    @Override
    public final String toString() {
        // Colors print as unpadded hex, so 0xff000000 prints as ff000000 and 0 prints as 0.
        return "TintInfo{gradientColorA=0x" + Integer.toHexString(this.gradientColorA) + ", gradientColorB=0x" + Integer.toHexString(this.gradientColorB) + ", primaryColor=0x" + Integer.toHexString(this.primaryColor) + "}";
    }

}
