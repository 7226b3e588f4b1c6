/*
 * Builds a table from LazyThreadSafetyMode ordinals to case numbers 1, 2 and 3 for switch
 * statements. A constant missing at run time raises NoSuchFieldError, which is caught, so its slot
 * stays 0.
 */
package unnamed;

/**
 * Maps each {@link LazyThreadSafetyMode} ordinal to its switch case index.
 */
public abstract class LazyModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$LazyThreadSafetyMode;

    static {
        int[] map = new int[LazyThreadSafetyMode.values().length];
        try {
            map[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LazyThreadSafetyMode = map;
    }
}
