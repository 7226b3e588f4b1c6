/*
 * Lookup table from each Filter2 ordinal to the case numbers 1 to 4 (All, OverEar, Iem, Earbud),
 * so that switch statements can branch on fixed numbers rather than on ordinals.
 */
package unnamed;

public abstract class FilterSwitchMap {
    public static final int[] $SwitchMap$unnamed$Filter2;

    static {
        int[] iArr = new int[Filter2.values().length];
        try {
            // If a constant is absent at run time, the NoSuchFieldError is ignored and that slot
            // stays 0, which matches no numbered case.
            iArr[Filter2.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Filter2.OverEar.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Filter2.Iem.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Filter2.Earbud.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Filter2 = iArr;
    }
}
