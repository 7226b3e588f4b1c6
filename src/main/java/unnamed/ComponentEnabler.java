/*
 * Turns an app component on or off through PackageManager, and skips the write when the component
 * is already in the requested state. Exceptions of any kind are caught inside setEnabled, so no
 * caller receives one.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public abstract class ComponentEnabler {
    static {
        Logger.tagWithPrefix("PackageManagerHelper");
    }

    public static void setEnabled(Context context, Class<?> componentClass, boolean enabled) {
        try {
            String name = componentClass.getName();
            PackageManager packageManager = context.getPackageManager();
            ComponentName component = new ComponentName(context, name);
            int currentState = packageManager.getComponentEnabledSetting(component);

            // Only an explicit ENABLED state counts as on. DEFAULT, DISABLED and all other states
            // count as off, so enabling a component that is still in its DEFAULT state does write
            // ENABLED.
            boolean isCurrentlyEnabled = currentState != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                    && currentState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

            if (enabled == isCurrentlyEnabled) {
                Logger logger = Logger.get();
                logger.getClass();
                return;
            }

            PackageManager pm = context.getPackageManager();
            ComponentName comp = new ComponentName(context, componentClass.getName());
            // Disabling writes DISABLED rather than DEFAULT. DONT_KILL_APP keeps the running app
            // process alive after the change.
            int newState = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            pm.setComponentEnabledSetting(comp, newState, PackageManager.DONT_KILL_APP);

            Logger logger = Logger.get();
            logger.getClass();
        } catch (Exception e) {
            Logger logger = Logger.get();
            logger.getClass();
        }
    }
}
