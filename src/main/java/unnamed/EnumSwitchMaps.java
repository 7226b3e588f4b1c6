/*
 * Precomputed tables from enum ordinal to switch case number for EqFilterType (PEAKING 1,
 * LOW_SHELF 2, HIGH_SHELF 3) and Level (LOW 1, HIGH 2); other ordinals stay 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$EqFilterType;
    public static final int[] $SwitchMap$unnamed$Level;

    static {
        int[] arrays = new int[EqFilterType.values().length];
        // Each NoSuchFieldError catch lets class setup finish if a constant is missing at run
        // time, leaving its slot at 0.
        try {
            arrays[EqFilterType.PEAKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arrays[EqFilterType.LOW_SHELF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arrays[EqFilterType.HIGH_SHELF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EqFilterType = arrays;
        int[] levels = new int[Level.values().length];
        try {
            levels[Level.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[Level.HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Level = levels;
    }
}
