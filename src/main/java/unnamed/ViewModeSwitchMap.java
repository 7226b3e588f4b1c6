/*
 * Maps ViewMode ordinals to case numbers: LIST to 1, MERGE to 2, any other constant to 0. A
 * constant missing at run time leaves its slot at 0.
 */
package unnamed;

public abstract class ViewModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ViewMode;

    static {
        int[] ordinals = new int[ViewMode.values().length];
        try {
            ordinals[ViewMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ViewMode.MERGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ViewMode = ordinals;
    }
}
