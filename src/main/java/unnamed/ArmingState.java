/*
 * Names the phases a crossfade passes through, from idle to fading.
 */
package unnamed;

public enum ArmingState {
    IDLE,
    ARMING,
    ARMED,
    ARMED_PLAYLIST,
    FADING;

    private static final EnumEntries $ENTRIES = DensityUtils.enumEntries(values());
}
