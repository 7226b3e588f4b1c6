/*
 * Immutable data for one keyline: position, unadjusted position, size, mask, focal flag, cutoff
 * and padding on each side.
 */
package unnamed;

public final class KeyLine {

    public final float loc;

    public final float unadjustedLoc;

    public final float size;

    public final float mask;

    public final boolean focal;

    public final float startPadding;

    public final float endPadding;

    public final float cutoff;

    /**
     * Argument order differs from field order: the third argument is mask and the fourth is size.
     */
    public KeyLine(float f, float f2, float f3, float f4, boolean z, float f5, float f6, float f7) {
        this.loc = f;
        this.unadjustedLoc = f2;
        this.mask = f3;
        this.size = f4;
        this.focal = z;
        this.cutoff = f5;
        this.startPadding = f6;
        this.endPadding = f7;
    }
}
