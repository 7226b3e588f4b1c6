/*
 * An immutable settings row that holds a key, three integer resources for title, summary and icon,
 * a tone and a click callback. Equality is value-based over all six fields. getKey returns the
 * stored key, so two rows with the same key report the same identity even when their other fields
 * differ.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HubRow extends Row {
    public final String key;
    public final int title;
    public final int summary;
    public final int icon;
    public final ToneKind tone;
    public final Function1 onClick;

    public HubRow(String str, int i, int i2, int i3, ToneKind tone, Function1 function1) {
        this.key = str;
        this.title = i;
        this.summary = i2;
        this.icon = i3;
        this.tone = tone;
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
        if (!(obj instanceof HubRow)) {
            return false;
        }
        HubRow hubRow = (HubRow) obj;
        // Key and click callback go through CommonUtils.areEqual while the integers compare by
        // value and tone by reference, so a row built with a new lambda instance is unequal even
        // when everything else matches.
        return CommonUtils.areEqual(this.key, hubRow.key) && this.title == hubRow.title && this.summary == hubRow.summary && this.icon == hubRow.icon && this.tone == hubRow.tone && CommonUtils.areEqual(this.onClick, hubRow.onClick);
    }

    @Override
    public final int hashCode() {
        // key, tone and onClick are dereferenced directly, so all three must be non-null to hash;
        // keep the folded fields in step with equals.
        return this.onClick.hashCode() + ((this.tone.hashCode() + ObfuscationHelpers.hashInt(this.icon, ObfuscationHelpers.hashInt(this.summary, ObfuscationHelpers.hashInt(this.title, this.key.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HubRow(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", summary=");
        MathUtils.appendPairs(sb, this.summary, ", icon=", this.icon, ", tone=");
        sb.append(this.tone);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
