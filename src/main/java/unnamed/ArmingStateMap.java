/*
 * Builds at class load an int table, indexed by ArmingState ordinal, that gives each constant a
 * fixed number from 1 to 5.
 */
package unnamed;

public abstract class ArmingStateMap {
    public static final int[] $SwitchMap$unnamed$ArmingState;

    static {
        int[] ordinals = new int[ArmingState.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught here and leaves
        // its slot at 0.
        try {
            ordinals[ArmingState.ARMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArmingState.ARMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArmingState.ARMED_PLAYLIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArmingState.FADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArmingState.IDLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ArmingState = ordinals;
    }
}
