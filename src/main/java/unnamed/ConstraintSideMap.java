/*
 * Maps each ConstraintSide to a fixed case number from 1 to 9 (LEFT 1 through NONE 9), so code can
 * switch on a side by reading this int table at the side's ordinal. The static block fills the
 * table once, when the class loads. Each entry is set in its own try, so a side constant that
 * cannot be found leaves its slot at 0 and the remaining entries are still written.
 */
package unnamed;

public abstract class ConstraintSideMap {
    /**
     * Sized from the enum's value count at load time; any slot not written keeps the default 0.
     */
    public static final int[] $SwitchMap$unnamed$ConstraintSide = new int[ConstraintSide.values().length];

    static {
        try {
            $SwitchMap$unnamed$ConstraintSide[ConstraintSide.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConstraintSide[ConstraintSide.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConstraintSide[ConstraintSide.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConstraintSide[ConstraintSide.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConstraintSide[ConstraintSide.BASELINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConstraintSide[ConstraintSide.CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConstraintSide[ConstraintSide.CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConstraintSide[ConstraintSide.CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConstraintSide[ConstraintSide.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
