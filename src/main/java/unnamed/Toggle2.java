/*
 * Immutable holder of a single enabled flag. One constructor also takes a configuration, checks it
 * is not null, and then ignores it.
 */
package unnamed;

import android.content.res.Configuration;

public final class Toggle2 {

    public final boolean enabled;

    public Toggle2(boolean enabled) {
        this.enabled = enabled;
    }

    public Toggle2(boolean enabled, Configuration newConfig) {
        this(enabled);
        // The configuration is checked for null only; the flag does not depend on it.
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
