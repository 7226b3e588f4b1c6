package unnamed;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager under the name the fragments use. */
public final class ComponentManager extends FragmentComponentManager {

    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** The activity the context wraps; see FragmentComponentManager.findActivity. */
    public static Context unwrapActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
