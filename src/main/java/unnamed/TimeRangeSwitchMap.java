/*
 * Built once at class load: indexed by StatsWindow ordinal, the array holds 1, 2 and 3 for WEEK,
 * MONTH and ALL, and 0 for any other constant.
 */
package unnamed;

// Maps StatsWindow constants to the case indices used by switch statements.
public abstract class TimeRangeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TimeRange;

    static {
        int[] is = new int[StatsWindow.values().length];
        try {
            is[StatsWindow.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StatsWindow.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StatsWindow.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TimeRange = is;
    }
}
