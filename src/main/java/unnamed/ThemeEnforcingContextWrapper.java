/*
 * Abstract ContextWrapper created with no base context, plus a static helper that tests whether a
 * context's resources are ThemedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemeEnforcingContextWrapper extends ContextWrapper {

    public static final Object placeholder = null;
    public static void ensureThemedResources(Context context) {
        if (!(context.getResources() instanceof ThemedResources)) {
            context.getResources();
            int theme = ThemeAttrs.THEME;
        }
    }
    protected ThemeEnforcingContextWrapper() {
        super(null);
    }
}
