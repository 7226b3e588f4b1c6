/*
 * Builds four tables at class load, one per enum type, each indexed by a constant's ordinal and
 * holding that constant's case number. Case numbers start at 1, so a slot holding 0 marks a
 * constant that is not listed. Each store is wrapped so that a constant missing at runtime throws
 * NoSuchFieldError, which is caught and leaves its slot at 0 while the rest of the table still
 * fills. These numbers belong to these tables only, since the SmartPlaylistKind tables in other
 * classes number the same constants differently.
 */
package unnamed;

public abstract class EnumOrdinalMaps {
    public static final /* synthetic */ int[] $SwitchMap$unnamed$SmartPlaylistKind;
    public static final /* synthetic */ int[] $SwitchMap$unnamed$BackgroundStyle;
    public static final /* synthetic */ int[] $SwitchMap$unnamed$BauhausShapeType;
    public static final /* synthetic */ int[] $SwitchMap$unnamed$BauhausShade;

    static {
        // Each array length equals the enum's constant count, so any ordinal is a valid index. For
        // example, looking up DAILY_MIX_1 here gives 4.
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
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_4.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_5.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SmartPlaylistKind.DAILY_MIX_6.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SmartPlaylistKind = iArr;
        // LISSAJOUS gives 1 and BAUHAUS gives 2, following the declaration order of
        // BackgroundStyle.
        int[] iArr2 = new int[BackgroundStyle.values().length];
        try {
            iArr2[BackgroundStyle.LISSAJOUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[BackgroundStyle.BAUHAUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BackgroundStyle = iArr2;
        // Follows the declaration order of BauhausShapeType, so CIRCLE gives 1 and RING gives 6.
        int[] iArr3 = new int[BauhausShapeType.values().length];
        try {
            iArr3[BauhausShapeType.CIRCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[BauhausShapeType.SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[BauhausShapeType.TRIANGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[BauhausShapeType.HALF_CIRCLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[BauhausShapeType.QUARTER_CIRCLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[BauhausShapeType.RING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BauhausShapeType = iArr3;
        // For example, BauhausShade.DARK.ordinal() is 2, and that slot holds case 3.
        int[] iArr4 = new int[BauhausShade.values().length];
        try {
            iArr4[BauhausShade.ACCENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[BauhausShade.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[BauhausShade.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BauhausShade = iArr4;
    }
}
