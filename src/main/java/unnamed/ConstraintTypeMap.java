/*
 * Maps each NetworkType ordinal to a fixed case number from 1 to 5, so a switch can branch on
 * numbers that stay stable if the enum's order changes.
 */
package unnamed;

/** Switch indices for {@link NetworkType} constants. */
public abstract class ConstraintTypeMap {

    /**
     * Sized from values() so every ordinal is in range; a slot left 0 matches no case.
     */
    public static final int[] $SwitchMap$unnamed$NetworkType = new int[NetworkType.values().length];

    static {
        // Each try swallows NoSuchFieldError for a constant absent at run time, leaving the other
        // slots filled.
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
