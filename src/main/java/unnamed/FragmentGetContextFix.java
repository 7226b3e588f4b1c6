package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/** Checks, rounding and permission lookups of the fragments and loaders. */
public final class FragmentGetContextFix {
    /** Marker read before each lazy class key is put in a view model map; its value is not used. */
    public static int lazyClassKey;

    private FragmentGetContextFix() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNotNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static int roundToInt(float value) {
        return DimensionUtils.roundToInt(value);
    }

    public static int toPixels(float value) {
        return DimensionUtils.roundToInt(value);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Whether Hilt's fragment getContext fix is turned off, so a detached fragment keeps its context. */
    public static boolean shouldDisableGetContextFix(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** A Hilt fragment's view model factory: its activity component's, over the fragment's own default factory. */
    public static ViewModelProvider.Factory fixViewModelProviderFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        ScreenComponent component = (ScreenComponent) ((GeneratedComponentManager<?>) fragment).generatedComponent();
        return component.scope.viewModelFactory().wrap(delegate);
    }
}
