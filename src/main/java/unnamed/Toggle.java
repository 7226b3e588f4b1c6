/*
 * A switch row bound to a BooleanPreference, with a title, an optional subtitle, optional enabled
 * and locked live values and an optional change callback. Its key comes from the preference, so
 * the row and the preference share one identity. equals and hashCode cover all six fields and
 * tolerate null in every optional one, and toString also prints an icon fixed at null and a beta
 * flag fixed at false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Toggle extends Row {
    public final BooleanPreference pref;
    public final int title;
    public final Integer subtitle;
    public final ObservableValue enabled;
    public final ObservableValue locked;
    public final Function1 onChange;

    public Toggle(BooleanPreference pref, int title, Integer subtitle, ObservableValue enabled, ObservableValue locked, Function1 onChange, int mask) {
        // Bits in the mask leave out the matching optional arguments
        this.pref = pref;
        this.title = title;
        this.subtitle = subtitle;
        // Example: a mask of 80 sets bits 16 and 64, so enabled and locked become null while
        // onChange is kept; subtitle is never masked and is stored as given.
        this.enabled = (mask & 16) != 0 ? null : enabled;
        this.locked = (mask & 64) != 0 ? null : locked;
        this.onChange = (mask & 128) != 0 ? null : onChange;
    }

    @Override
    public final String getKey() {
        // pref must be non-null, since its key is read directly.
        return this.pref.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Toggle)) {
            return false;
        }
        Toggle toggle = (Toggle) obj;
        // subtitle is optional, so it is compared the same way as the other nullable fields.
        return CommonUtils.areEqual(this.pref, toggle.pref) && this.title == toggle.title && CommonUtils.areEqual(this.subtitle, toggle.subtitle) && CommonUtils.areEqual(this.enabled, toggle.enabled) && CommonUtils.areEqual(this.locked, toggle.locked) && CommonUtils.areEqual(this.onChange, toggle.onChange);
    }

    @Override
    public final int hashCode() {
        int hashInt = ObfuscationHelpers.hashInt(this.title, this.pref.hashCode() * 31, 31);
        // Multiplying by 961, which is 31 times 31, adds one extra step with nothing mixed in; a
        // null subtitle adds 0.
        int hashCode = ((this.subtitle == null ? 0 : this.subtitle.hashCode()) + hashInt) * 961;
        ObservableValue observableValue = this.enabled;
        // The constant false here matches the fixed betaPill that toString prints.
        int hashBoolean = ObfuscationHelpers.hashBoolean((hashCode + (observableValue == null ? 0 : observableValue.hashCode())) * 31, false, 31);
        ObservableValue observableValue2 = this.locked;
        int hashCode2 = (hashBoolean + (observableValue2 == null ? 0 : observableValue2.hashCode())) * 31;
        Function1 function1 = this.onChange;
        return hashCode2 + (function1 != null ? function1.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Toggle(pref=");
        sb.append(this.pref);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", icon=");
        // icon is printed as null every time because no field holds it.
        sb.append((Object) null);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", betaPill=");
        sb.append(false);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", onChange=");
        sb.append(this.onChange);
        sb.append(")");
        return sb.toString();
    }
}
