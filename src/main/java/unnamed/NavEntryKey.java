/*
 * Key for a navigation entry made of a destination id, optional NavOptions and an argument Bundle.
 * equals and hashCode compare bundle values key by key, and toString prints the id in hex.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;
import androidx.navigation.NavOptions;

public final class NavEntryKey {
    public final int destinationId;
    public NavOptions navOptions;
    public Bundle args;

    public NavEntryKey(int destinationId) {
        this.destinationId = destinationId;
        this.navOptions = null;
        this.args = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof NavEntryKey)) {
            return false;
        }
        NavEntryKey that = (NavEntryKey) other;
        if (destinationId != that.destinationId) {
            return false;
        }
        if (!Intrinsics.areEqual(navOptions, that.navOptions)) {
            return false;
        }
        // Bundles that pass this direct check match; if not, a null bundle on this side makes the
        // keys unequal.
        if (Intrinsics.areEqual(args, that.args)) {
            return true;
        }
        if (args == null) {
            return false;
        }
        Set<String> keySet = args.keySet();
        if (keySet == null) {
            return false;
        }
        // Only this bundle's keys are walked, and a key missing from the other bundle reads as
        // null, so it matches only a null value here.
        Iterator<String> iterator = keySet.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                return true;
            }
            String key = iterator.next();
            BaseBundle baseBundle1 = args;
            Object value1 = baseBundle1 != null ? baseBundle1.get(key) : null;
            BaseBundle baseBundle2 = that.args;
            Object value2 = baseBundle2 != null ? baseBundle2.get(key) : null;
            if (!Intrinsics.areEqual(value1, value2)) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the parts as h * 31 + hash; for example, id 5 with no options and no args gives
        // 155.
        int h = Integer.hashCode(destinationId) * 31;
        int opts = navOptions != null ? navOptions.hashCode() : 0;
        h += opts;
        Set<String> keySet = args != null ? args.keySet() : null;
        if (keySet != null) {
            Iterator<String> iterator = keySet.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    break;
                }
                String key = iterator.next();
                // Each argument value is mixed in, in the bundle's key iteration order.
                h *= 31;
                BaseBundle baseBundle = args;
                Object val = baseBundle != null ? baseBundle.get(key) : null;
                h = (val != null ? val.hashCode() : 0) + h;
            }
        }
        return h;
    }

    @Override
    public final String toString() {
        // Arguments are left out; for example, id 255 without options prints NavEntryKey(0xff).
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        Class clazz = this.getClass();
        sb.append(clazz.getSimpleName());
        sb.append("(0x");
        sb.append(Integer.toHexString(destinationId));
        sb.append(")");
        if (navOptions != null) {
            sb.append(" navOptions=");
            sb.append(navOptions);
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }
}
