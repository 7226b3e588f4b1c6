/*
 * Reads the global animator duration scale setting, returning 1.0 when it is absent.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

public final class AnimatorDurationScale {
    public static float getAnimatorDurationScale(ContentResolver resolver) {
        return Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0F);
    }
}
