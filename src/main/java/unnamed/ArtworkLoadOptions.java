package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import androidx.preference.PreferenceManager;
import androidx.room.util.StringUtil;
import com.bumptech.glide.util.Executors;
import java.util.concurrent.Executor;

/**
 * The executors that image requests call back on, the SQL placeholders of the DAOs' IN lists, and
 * the colour matrix of the theme colours.
 */
public final class ArtworkLoadOptions {
    /** Image requests that update views call back on the main thread. */
    public static final Executor DEFAULT_OPTIONS = Executors.mainThreadExecutor();
    public static final Executor OPTIONS = Executors.mainThreadExecutor();
    /** Requests waited on through a future call back on the thread that completes them. */
    public static final Executor executor = Executors.directExecutor();
    /** Linear sRGB to CIE XYZ (D65). */
    public static final double[][] RGB_TO_XYZ = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}
    };
    /** Markers read before each lazy class key is put in a view model map; their value is not used. */
    public static int KEY_MARKER;
    public static int lazyClassKey;

    private ArtworkLoadOptions() {
    }

    /** Appends count comma-separated "?" to sql. */
    public static void appendPlaceholders(int count, StringBuilder sql) {
        StringUtil.appendPlaceholders(sql, count);
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static SharedPreferences defaultPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
