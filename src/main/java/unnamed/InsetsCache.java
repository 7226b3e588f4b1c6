package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * androidx.core's ViewCompat under the callers' name: animators are kept per view in cache.
 */
public final class InsetsCache {
    public static WeakHashMap cache = new WeakHashMap();

    private InsetsCache() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }

    public static void removeAccessibilityAction(View view, int actionId) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }
}
