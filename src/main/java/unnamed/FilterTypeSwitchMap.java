/*
 * Maps each FilterType ordinal to a switch case number (PEAKING 1, LOW_SHELF 2, HIGH_SHELF 3); a
 * constant missing at run time is skipped and its slot left at 0.
 */
package unnamed;

public abstract class FilterTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$FilterType;

    static {
        int[] arrays = new int[FilterType.values().length];
        try {
            arrays[FilterType.PEAKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arrays[FilterType.LOW_SHELF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arrays[FilterType.HIGH_SHELF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FilterType = arrays;
    }
}
