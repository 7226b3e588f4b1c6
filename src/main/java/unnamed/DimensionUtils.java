package unnamed;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.Arrays;

/** Rounding of pixel sizes, copies and checks the views and loaders share. */
public final class DimensionUtils {
    /** Marker read before each lazy class key is put in a view model map; its value is not used. */
    public static int KEY_MARKER;

    private DimensionUtils() {
    }

    /** Whether the app turned Hilt's fragment getContext fix off (Hilt's FragmentGetContextFix). */
    public static boolean isGetContextDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The view-model factory of a fragment: its activity component's view models around its default one. */
    public static ViewModelProvider.Factory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        Object component = ((GeneratedComponentProvider) fragment.requireActivity()).generatedComponent();
        return ((ViewModelComponent) component).viewModelFactory().wrap(factory);
    }

    /** The number of rows the connection's last statement changed (Room's getTotalChangedRows). */
    public static int cleanupOrphans(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /** value rounded to a whole pixel, so bars and offsets are drawn sharp. */
    public static float snapToPixel(float value) {
        return Math.round(value);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundHue(float hue) {
        return roundToInt(hue);
    }

    public static int toPixels(float value) {
        return roundToInt(value);
    }

    public static int toPixelInt(float value) {
        return roundToInt(value);
    }

    public static int toSize(float value) {
        return roundToInt(value);
    }

    public static int roundPixels(float value) {
        return roundToInt(value);
    }

    public static int toInt(float value) {
        return roundToInt(value);
    }

    public static float[] copyFloats(float[] source, int length) {
        return Arrays.copyOf(source, length);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static ParameterizedType parameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
