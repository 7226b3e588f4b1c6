/*
 * A settings row showing a title, optional supporting text and a live value, with an accent flag,
 * optional enabled and locked live values and a click callback. A bit mask in the constructor
 * drops the optional arguments. equals and hashCode cover every stored field and tolerate null
 * only in supporting, enabled and locked. toString and hashCode add a beta flag fixed at false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueRow extends Row {
    public final String key;
    public final int title;
    public final Integer supporting;
    public final Action2 valueLive;
    public final boolean accent;
    public final ObservableValue enabled;
    public final ObservableValue locked;
    public final Function1 onClick;

    public ValueRow(String str, int i, Integer num, Action2 action2, ObservableValue wrappedObjectError, Action2 action22, Function1 function1, int i2) {
        // Bits in the mask leave out the matching optional arguments
        this.key = str;
        this.title = i;
        this.supporting = (i2 & 4) != 0 ? null : num;
        this.valueLive = action2;
        // accent is true unless bit 16 is set. Example: a mask of 20 sets bits 4 and 16, giving a
        // null supporting and accent false while enabled and locked are kept.
        this.accent = (i2 & 16) == 0;
        this.enabled = (i2 & 32) != 0 ? null : wrappedObjectError;
        this.locked = (i2 & 128) != 0 ? null : action22;
        this.onClick = function1;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // key, valueLive and onClick are dereferenced on this side and so must be non-null; the
        // three optional fields use areEqual.
        return obj instanceof ValueRow && this.key.equals(((ValueRow) obj).key) && this.title == ((ValueRow) obj).title && CommonUtils.areEqual(this.supporting, ((ValueRow) obj).supporting) && this.valueLive.equals(((ValueRow) obj).valueLive) && this.accent == ((ValueRow) obj).accent && CommonUtils.areEqual(this.enabled, ((ValueRow) obj).enabled) && CommonUtils.areEqual(this.locked, ((ValueRow) obj).locked) && this.onClick.equals(((ValueRow) obj).onClick);
    }

    @Override
    public final int hashCode() {
        int hashInt = ObfuscationHelpers.hashInt(this.title, this.key.hashCode() * 31, 31);
        Integer num = this.supporting;
        int hashCode = (hashInt + (num == null ? 0 : num.hashCode())) * 31;
        int hashBoolean = ObfuscationHelpers.hashBoolean((this.valueLive.hashCode() + hashCode) * 31, this.accent, 31);
        ObservableValue observableValue = this.enabled;
        // The false passed here is the fixed beta flag, placed after enabled just as in toString.
        int hashBoolean2 = ObfuscationHelpers.hashBoolean((hashBoolean + (observableValue == null ? 0 : observableValue.hashCode())) * 31, false, 31);
        ObservableValue observableValue2 = this.locked;
        int hashCode2 = (hashBoolean2 + (observableValue2 != null ? observableValue2.hashCode() : 0)) * 31;
        return this.onClick.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValueRow(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", supporting=");
        sb.append(this.supporting);
        sb.append(", valueLive=");
        sb.append(this.valueLive);
        sb.append(", accent=");
        sb.append(this.accent);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", betaPill=");
        sb.append(false);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
