/*
 * A clickable settings row with a string key, an int title, an optional fixed or observable
 * subtitle, optional enabled and locked observables and a click callback, compared by value over
 * all of these. The constructor's trailing int can null out the optional arguments. hashCode and
 * equals cover the same seven fields, and getKey hands the key to the Row base.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickItem extends Row {
    public final int title;
    public final Integer subtitle;
    public final ObservableValue subtitleLive;
    public final ObservableValue enabled;
    public final ObservableValue locked;
    public final Function1 onClick;
    public final String key;

    /**
     * Bits of i null out arguments whatever was passed: 4 clears subtitle, 8 subtitleLive, 32
     * enabled and 64 locked; no other bit is read. With i = 12, subtitle and subtitleLive become
     * null while enabled and locked are kept.
     */
    public ClickItem(String key, int title, Integer subtitle, Action2 subtitleLive, ObservableValue enabled, Action2 locked, Function1 onClick, int i) {
        Integer num;
        Action2 observableValue;
        ObservableValue observableValue2;
        Action2 action2;
        if ((i & 4) != 0) {
            num = null;
        } else {
            num = subtitle;
        }
        if ((i & 8) != 0) {
            observableValue = null;
        } else {
            observableValue = subtitleLive;
        }
        if ((i & 32) != 0) {
            observableValue2 = null;
        } else {
            observableValue2 = enabled;
        }
        if ((i & 64) == 0) {
            action2 = locked;
        } else {
            action2 = null;
        }
        this.key = key;
        this.title = title;
        this.subtitle = num;
        this.subtitleLive = observableValue;
        this.enabled = observableValue2;
        this.locked = action2;
        this.onClick = onClick;
    }
    @Override
    public final String toString() {
        String str = this.key;
        int i = this.title;
        Integer num = this.subtitle;
        ObservableValue observableValue = this.subtitleLive;
        ObservableValue observableValue2 = this.enabled;
        ObservableValue observableValue3 = this.locked;
        Function1 function1 = this.onClick;
        StringBuilder sb = new StringBuilder("Click(key=");
        sb.append(str);
        sb.append(", title=");
        sb.append(i);
        sb.append(", subtitle=");
        sb.append(num);
        sb.append(", subtitleLive=");
        sb.append(observableValue);
        // No field backs icon, so it is always printed as null.
        sb.append(", icon=");
        sb.append((Object) null);
        sb.append(", enabled=");
        sb.append(observableValue2);
        sb.append(", locked=");
        sb.append(observableValue3);
        sb.append(", onClick=");
        sb.append(function1);
        sb.append(")");
        return sb.toString();
    }
    @Override
    public final String getKey() {
        return this.key;
    }
    @Override
    public final int hashCode() {
        // key and onClick are dereferenced with no null check, so both must be non-null; each
        // nullable field adds 0 when null before the running sum is multiplied by 31.
        int m = ObfuscationHelpers.hashInt(this.title, this.key.hashCode() * 31, 31);
        Integer num = this.subtitle;
        int hashCode = (m + (num == null ? 0 : num.hashCode())) * 31;
        ObservableValue observableValue = this.subtitleLive;
        // 961 is 31 squared, so between subtitleLive and enabled the sum takes one extra factor of
        // 31 with nothing added.
        int hashCode2 = (hashCode + (observableValue == null ? 0 : observableValue.hashCode())) * 961;
        ObservableValue observableValue2 = this.enabled;
        int hashCode3 = (hashCode2 + (observableValue2 == null ? 0 : observableValue2.hashCode())) * 31;
        ObservableValue observableValue3 = this.locked;
        return this.onClick.hashCode() + ((hashCode3 + (observableValue3 != null ? observableValue3.hashCode() : 0)) * 31);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickItem) {
                ClickItem clickItem = (ClickItem) obj;
                // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal,
                // while key and onClick use equals directly; the fields match those hashed, so
                // equal items hash alike.
                if (this.key.equals(clickItem.key) && this.title == clickItem.title && Intrinsics.areEqual(this.subtitle, clickItem.subtitle) && Intrinsics.areEqual(this.subtitleLive, clickItem.subtitleLive) && Intrinsics.areEqual(this.enabled, clickItem.enabled) && Intrinsics.areEqual(this.locked, clickItem.locked) && this.onClick.equals(clickItem.onClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
