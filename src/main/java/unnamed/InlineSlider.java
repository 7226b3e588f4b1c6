/*
 * A single-handle settings slider row: it stores a key, a title and supporting resource, a live
 * value, bounds and step, a value formatter, tick labels, a beta flag, optional enabled and locked
 * live values and a commit callback. SliderTextBinder reads formatValue and onValueCommitted to
 * show and commit a value, and InlineSliderBinder passes the row on to render it. Equality and
 * hashing cover every stored field, and toString adds footer fields that are fixed at null and 0.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class InlineSlider extends Row {
    public final String key;
    public final int title;
    public final Integer supporting;
    public final ObservableValue valueLive;
    public final int valueFrom;
    public final int valueTo;
    public final int step;
    public final Function1 formatValue;
    public final List tickLabels;
    public final boolean betaPill;
    public final ObservableValue enabled;
    public final ObservableValue locked;
    public final Function1 onValueCommitted;

    public InlineSlider(String str, int i, Integer num, ObservableValue observableValue, int i2, int i3, int i4, Function1 function1, List list, WrappedObjectError wrappedObjectError, Action2 action2, Function1 function12, int i5) {
        // Bits in the mask leave out the matching optional arguments
        boolean z = (i5 & 0x800) == 0;
        // Example: a mask of 0x3800 sets all three bits, giving betaPill false and null enabled
        // and locked; a mask of 0 keeps both live values and sets betaPill true.
        WrappedObjectError enabledValue = (i5 & 0x1000) != 0 ? null : wrappedObjectError;
        Action2 lockedValue = (i5 & 0x2000) != 0 ? null : action2;
        this.key = str;
        this.title = i;
        this.supporting = num;
        this.valueLive = observableValue;
        this.valueFrom = i2;
        this.valueTo = i3;
        this.step = i4;
        this.formatValue = function1;
        this.tickLabels = list;
        this.betaPill = z;
        this.enabled = enabledValue;
        this.locked = lockedValue;
        this.onValueCommitted = function12;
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
        if (!(obj instanceof InlineSlider)) {
            return false;
        }
        InlineSlider inlineSlider = (InlineSlider) obj;
        // supporting, formatValue, tickLabels and onValueCommitted are called on this side, so
        // they must be non-null; enabled and locked are optional and go through areEqual.
        return this.key.equals(inlineSlider.key) && this.title == inlineSlider.title && this.supporting.equals(inlineSlider.supporting) && CommonUtils.areEqual(this.valueLive, inlineSlider.valueLive) && this.valueFrom == inlineSlider.valueFrom && this.valueTo == inlineSlider.valueTo && this.step == inlineSlider.step && this.formatValue.equals(inlineSlider.formatValue) && this.tickLabels.equals(inlineSlider.tickLabels) && this.betaPill == inlineSlider.betaPill && CommonUtils.areEqual(this.enabled, inlineSlider.enabled) && CommonUtils.areEqual(this.locked, inlineSlider.locked) && this.onValueCommitted.equals(inlineSlider.onValueCommitted);
    }

    @Override
    public final int hashCode() {
        int hashInt = ObfuscationHelpers.hashInt(this.title, this.key.hashCode() * 31, 31);
        int hashCode = (this.supporting.hashCode() + hashInt) * 31;
        int hashCode2 = (this.valueLive.hashCode() + hashCode) * 31;
        int hashInt2 = ObfuscationHelpers.hashInt(this.step, ObfuscationHelpers.hashInt(this.valueTo, ObfuscationHelpers.hashInt(this.valueFrom, hashCode2, 31), 31), 31);
        // The constant 0 folded in here matches the footerNoteRes=0 that toString prints, and the
        // tick list is mixed in with 961 just before it.
        int hashBoolean = ObfuscationHelpers.hashBoolean(ObfuscationHelpers.hashInt(0, ObfuscationHelpers.hashList((this.formatValue.hashCode() + hashInt2) * 31, 961, this.tickLabels), 31), this.betaPill, 31);
        ObservableValue observableValue = this.enabled;
        // A null enabled or locked contributes 0, in line with areEqual treating two nulls as
        // equal.
        int hashCode3 = (hashBoolean + (observableValue == null ? 0 : observableValue.hashCode())) * 31;
        ObservableValue observableValue2 = this.locked;
        int hashCode4 = (hashCode3 + (observableValue2 != null ? observableValue2.hashCode() : 0)) * 31;
        return this.onValueCommitted.hashCode() + hashCode4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InlineSlider(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", supporting=");
        sb.append(this.supporting);
        sb.append(", valueLive=");
        sb.append(this.valueLive);
        sb.append(", valueFrom=");
        MathUtils.appendPairs(sb, this.valueFrom, ", valueTo=", this.valueTo, ", step=");
        sb.append(this.step);
        sb.append(", formatValue=");
        sb.append(this.formatValue);
        sb.append(", tickLabels=");
        sb.append(this.tickLabels);
        sb.append(", showsFooterNote=null, footerNoteRes=0, betaPill=");
        sb.append(this.betaPill);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", onValueCommitted=");
        sb.append(this.onValueCommitted);
        sb.append(")");
        return sb.toString();
    }
}
