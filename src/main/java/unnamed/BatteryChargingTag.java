/*
 * Builds the prefixed log tag for the battery charging tracker once, when the class loads, and
 * returns it from getTag.
 */
package unnamed;

public abstract class BatteryChargingTag {
    public static final String tag;

    static {
        String value = LogTags.tagWithPrefix("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue(value, "tagWithPrefix(\"BatteryChrgTracker\")");
        tag = value;
    }

    public static final String getTag() {
        return tag;
    }
}
