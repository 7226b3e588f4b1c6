/*
 * Builds the prefixed log tag for the battery-not-low tracker once, when the class loads, and
 * returns it from getTag.
 */
package unnamed;

public abstract class BatteryNotLowTag {
    public static final String tag;

    static {
        String value = LogTags.tagWithPrefix("BatteryNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(value, "tagWithPrefix(\"BatteryNotLowTracker\")");
        tag = value;
    }

    public static final String getTag() {
        return tag;
    }
}
