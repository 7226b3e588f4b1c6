/*
 * A fixed-key settings row for a duration filter with two handles: it carries the lower and upper
 * live values, an array of stops, a formatter for the range text, tick labels and a commit
 * callback. The key, title and supporting resources, the bounds, the step and a false beta flag
 * are not stored but written as constants into hashCode and toString. RangeBinder reads
 * formatRange and onValuesCommitted from this row to show and commit a chosen pair of values.
 */
package unnamed;

import com.pelvefen.music.R;

import java.util.Arrays;
import java.util.List;

public final class InlineRangeSlider extends Row {
    public final ObservableValue lowerLive;
    public final Action2 upperLive;
    public final int[] stops;
    public final SettingsRangeFormatter formatRange;
    public final List tickLabels;
    public final SettingsRangeFormatter onValuesCommitted;

    public InlineRangeSlider(WrappedObjectError wrappedObjectError, Action2 action2, int[] iArr, SettingsRangeFormatter settingsRangeFormatter, List list, SettingsRangeFormatter settingsRangeFormatter2) {
        this.lowerLive = wrappedObjectError;
        this.upperLive = action2;
        this.stops = iArr;
        this.formatRange = settingsRangeFormatter;
        this.tickLabels = list;
        this.onValuesCommitted = settingsRangeFormatter2;
    }

    @Override
    public final String getKey() {
        // Constant, so every instance reports the same key whatever its fields hold.
        return "pref_song_duration_filter";
    }

    @Override
    public final boolean equals(Object obj) {
        Integer num = R.string.ho;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineRangeSlider)) {
            return false;
        }
        InlineRangeSlider inlineRangeSlider = (InlineRangeSlider) obj;
        // Only the six stored fields decide equality; lowerLive may be null through areEqual,
        // while the other fields are dereferenced on this side.
        return num.equals(num) && CommonUtils.areEqual(this.lowerLive, inlineRangeSlider.lowerLive) && this.upperLive.equals(inlineRangeSlider.upperLive) && this.stops.equals(inlineRangeSlider.stops) && this.formatRange.equals(inlineRangeSlider.formatRange) && this.tickLabels.equals(inlineRangeSlider.tickLabels) && this.onValuesCommitted.equals(inlineRangeSlider.onValuesCommitted);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the constant title resource and a fixed integer, so the constant
        // parts shape the result the same way for every instance.
        int hashInt = ObfuscationHelpers.hashInt(R.string.hn, -1119701845, 31);
        int hashCode = (Integer.valueOf(R.string.ho).hashCode() + hashInt) * 31;
        int hashCode2 = (this.lowerLive.hashCode() + hashCode) * 31;
        // valueFrom, valueTo and step are fixed at 0, 100 and 1
        int hashInt2 = ObfuscationHelpers.hashInt(1, ObfuscationHelpers.hashInt(100, ObfuscationHelpers.hashInt(0, (this.upperLive.hashCode() + hashCode2) * 31, 31), 31), 31);
        int hashCode3 = (Arrays.hashCode(this.stops) + hashInt2) * 31;
        // tickLabels is folded in through hashList and the constant false beta flag through
        // hashBoolean, before the commit callback is added last.
        int hashBoolean = ObfuscationHelpers.hashBoolean(ObfuscationHelpers.hashList((this.formatRange.hashCode() + hashCode3) * 31, 31, this.tickLabels), false, 31);
        return this.onValuesCommitted.hashCode() + hashBoolean;
    }

    @Override
    public final String toString() {
        ObservableValue observableValue = this.lowerLive;
        Action2 action2 = this.upperLive;
        String arrays = Arrays.toString(this.stops);
        SettingsRangeFormatter settingsRangeFormatter = this.formatRange;
        List list = this.tickLabels;
        SettingsRangeFormatter settingsRangeFormatter2 = this.onValuesCommitted;
        // The title and the bounds in this string are literals; only supporting is read from
        // resources when the string is built.
        StringBuilder sb = new StringBuilder("InlineRangeSlider(key=pref_song_duration_filter, title=2132017546, supporting=");
        sb.append(Integer.valueOf(R.string.ho));
        sb.append(", lowerLive=");
        sb.append(observableValue);
        sb.append(", upperLive=");
        sb.append(action2);
        sb.append(", valueFrom=0, valueTo=100, step=1, stops=");
        sb.append(arrays);
        sb.append(", formatRange=");
        sb.append(settingsRangeFormatter);
        sb.append(", tickLabels=");
        sb.append(list);
        sb.append(", betaPill=false, onValuesCommitted=");
        sb.append(settingsRangeFormatter2);
        sb.append(")");
        return sb.toString();
    }
}
