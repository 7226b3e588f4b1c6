/*
 * Table for all nine SmartPlaylistKind constants, indexed by ordinal, with its own numbering:
 * daily mixes 1 to 6 take cases 1 to 6, then FOR_YOU_NOW, REDISCOVER and TIME_OF_DAY_MIX take 7, 8
 * and 9. EnumOrdinalMaps numbers the same constants differently, so each switch must read the
 * table it was written against. A constant missing at runtime leaves its slot at 0.
 */
package unnamed;

public abstract class SmartPlaylistKindSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$unnamed$SmartPlaylistKind;

    static {
        int[] iArr = new int[SmartPlaylistKind.values().length];
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_6.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.FOR_YOU_NOW.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.REDISCOVER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.TIME_OF_DAY_MIX.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SmartPlaylistKind = iArr;
    }
}
