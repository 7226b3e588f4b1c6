/*
 * Table covering only three SmartPlaylistKind constants, numbered 1 to 3 by ordinal; every other
 * kind, including all six daily mixes, leaves its slot at 0 and so falls to a switch's default.
 */
package unnamed;

public abstract class SmartPlaylistKindSubsetMap {
    public static final /* synthetic */ int[] $SwitchMap$unnamed$SmartPlaylistKind;

    static {
        int[] iArr = new int[SmartPlaylistKind.values().length];
        try {
            iArr[SmartPlaylistKind.FOR_YOU_NOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.REDISCOVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.TIME_OF_DAY_MIX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SmartPlaylistKind = iArr;
    }
}
