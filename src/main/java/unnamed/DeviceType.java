/*
 * Device kinds; CastRouteScanner produces SPEAKER, TV and GROUP.
 */
package unnamed;

public enum DeviceType {
    SPEAKER,
    TV,
    GROUP,
    HUB;

    private static final EnumEntries $ENTRIES = DensityUtils.enumEntries(values());

    DeviceType() {
    }
}
