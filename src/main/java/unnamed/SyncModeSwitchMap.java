/*
 * Builds a table from TransactionMode ordinals to case numbers 1, 2 and 3 for switch statements. A
 * constant absent at run time throws NoSuchFieldError, which is caught, so its slot stays 0.
 */
package unnamed;

/**
 * Maps each {@link TransactionMode} ordinal to its switch case index.
 */
public abstract class SyncModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TransactionMode;

    static {
        int[] map = new int[TransactionMode.values().length];
        try {
            map[TransactionMode.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionMode.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionMode.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransactionMode = map;
    }
}
