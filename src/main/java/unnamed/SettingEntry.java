/*
 * Describes one settings row: its key, title resource, owning page, kind, search keywords and the
 * optional observable values and formatter that drive it. The constructor takes a bitmask that
 * marks omitted optional arguments and swaps in their defaults. equals, hashCode and toString
 * cover every field, so two entries built from equal parts are equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class SettingEntry {
    public final ObservableValue booleanLive;
    public final String key;
    /**
     * Never null after construction, because an omitted list becomes the empty list.
     */
    public final List keywords;
    public final EntryKind kind;
    public final ObservableValue valueLive;
    public final Function1 formatSlider;
    public final SettingsPage section;
    public final ObservableValue sliderLive;
    public final int titleRes;

    /**
     * Mask bit 16 defaults keywords to an empty list, and bits 32, 64, 128 and 256 default
     * booleanLive, valueLive, sliderLive and formatSlider to null. No bit covers key, titleRes,
     * section or kind, so they are always taken as passed. For example, a mask of 480
     * (32+64+128+256) keeps the passed keywords and nulls all four of the others.
     */
    public SettingEntry(String key, int i, SettingsPage settingsPage, EntryKind entryKind, List list, ObservableValue observableValue, Action2 action2, ObservableValue observableValue2, Function1 function1, int i2) {
        // Bits of i2 mark which optional arguments fall back to their defaults.
        List list2 = (i2 & 16) != 0 ? EmptyList.INSTANCE : list;
        ObservableValue observableValue3 = (i2 & 32) != 0 ? null : observableValue;
        Action2 action22 = (i2 & 64) != 0 ? null : action2;
        ObservableValue observableValue4 = (i2 & 128) != 0 ? null : observableValue2;
        Function1 function12 = (i2 & 256) != 0 ? null : function1;
        this.key = key;
        this.titleRes = i;
        this.section = settingsPage;
        this.kind = entryKind;
        this.keywords = list2;
        this.booleanLive = observableValue3;
        // valueLive receives the Action2 argument, which therefore has to be assignable to
        // ObservableValue.
        this.valueLive = action22;
        this.sliderLive = observableValue4;
        this.formatSlider = function12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingEntry)) {
            return false;
        }
        SettingEntry v = (SettingEntry) obj;
        // section and kind are enum constants and are compared by identity; every other reference
        // goes through areEqual, which accepts nulls.
        return Intrinsics.areEqual(this.key, v.key) && this.titleRes == v.titleRes && this.section == v.section && this.kind == v.kind && Intrinsics.areEqual(this.keywords, v.keywords) && Intrinsics.areEqual(this.booleanLive, v.booleanLive) && Intrinsics.areEqual(this.valueLive, v.valueLive) && Intrinsics.areEqual(this.sliderLive, v.sliderLive) && Intrinsics.areEqual(this.formatSlider, v.formatSlider);
    }

    @Override
    public final int hashCode() {
        // Folds key, titleRes, section, kind and keywords in turn with the multiply-by-31 scheme.
        // key, section and kind are dereferenced directly here, so they must not be null.
        int m = ObfuscationHelpers.hashList((this.kind.hashCode() + ((this.section.hashCode() + ObfuscationHelpers.hashInt(this.titleRes, this.key.hashCode() * 31, 31)) * 31)) * 31, 31, this.keywords);
        ObservableValue observableValue = this.booleanLive;
        // Each nullable field adds 0 when it is null, and the running total is multiplied by 31
        // before the next field is added.
        int hashCode = (m + (observableValue == null ? 0 : observableValue.hashCode())) * 31;
        ObservableValue observableValue1 = this.valueLive;
        int hashCode2 = (hashCode + (observableValue1 == null ? 0 : observableValue1.hashCode())) * 31;
        ObservableValue observableValue2 = this.sliderLive;
        int i = (hashCode2 + (observableValue2 == null ? 0 : observableValue2.hashCode())) * 31;
        Function1 function1 = this.formatSlider;
        return i + (function1 != null ? function1.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String key = this.key;
        int titleRes = this.titleRes;
        List list = this.keywords;
        ObservableValue observableValue = this.booleanLive;
        ObservableValue observableValue1 = this.valueLive;
        ObservableValue observableValue2 = this.sliderLive;
        Function1 function1 = this.formatSlider;
        // The text starts with "Entry(" and prints the keywords under the label keywordsRes, so
        // searching logs by the class or field name will not find it.
        StringBuilder sb = new StringBuilder("Entry(key=");
        sb.append(key);
        sb.append(", titleRes=");
        sb.append(titleRes);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", keywordsRes=");
        sb.append(list);
        sb.append(", booleanLive=");
        sb.append(observableValue);
        sb.append(", valueLive=");
        sb.append(observableValue1);
        sb.append(", sliderLive=");
        sb.append(observableValue2);
        sb.append(", formatSlider=");
        sb.append(function1);
        sb.append(")");
        return sb.toString();
    }
}
