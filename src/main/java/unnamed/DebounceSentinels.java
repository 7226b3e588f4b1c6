package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import java.util.Objects;

/**
 * The sentinel values of the flows (a null element, an unset previous value, a finished source),
 * equality of values, and the theme lookups of the material views.
 */
public final class DebounceSentinels {
    /** Stands for a null element inside a flow whose buffers don't hold null. */
    public static final Object NULL = new Object();
    /** The previous value of a distinct flow before its first element. */
    public static final Object UNSET = new Object();
    /** Marks a source that has finished. */
    public static final Object DONE = new Object();
    /** Marker read before each lazy class key is put in a view model map; its value is not used. */
    public static int KEY_MARKER;

    private DebounceSentinels() {
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static ColorStateList readColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    public static TimeInterpolator resolveTimeInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attr, defaultInterpolator);
    }

    /** The fill colour of a background drawable, or null when it has none. */
    public static ColorStateList getBackgroundTint(Drawable background) {
        if (background instanceof MaterialShapeDrawable) {
            return ((MaterialShapeDrawable) background).getFillColor();
        }
        if (background instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) background).getColor());
        }
        return null;
    }

    /** The last segment of a path. */
    public static String label(String path) {
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** The file name of a path without its extension. */
    public static String nameFromPath(String path) {
        String name = label(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The folder screen's subtitle: "3 folders · 5 songs"; a count of 0 is left out. */
    public static String getSubtitle(android.content.res.Resources resources, int folders, int songs) {
        StringBuilder sb = new StringBuilder();
        if (folders > 0) {
            sb.append(resources.getQuantityString(com.pelvefen.music.R.plurals.folder_count, folders, folders));
        }
        if (songs > 0) {
            if (sb.length() > 0) {
                sb.append(" \u00b7 ");
            }
            sb.append(resources.getQuantityString(com.pelvefen.music.R.plurals.song_count, songs, songs));
        }
        return sb.toString();
    }
}
