package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.util.CursorUtil;

/**
 * The binding adapters of the layouts (system bar insets added to a view's padding), lifecycle
 * scopes, cursor columns, packed points and system properties.
 */
public final class BindingAdapters {
    /** Markers read before each lazy class key is put in a view model map; their value is not used. */
    public static int KEY_MARKER;
    public static int lazyClassKey;

    private BindingAdapters() {
    }

    /**
     * Adds the system bar insets to the padding the view had at first, on each side whose new flag
     * is set (left, top, right, bottom). The bindings pass the old flags first, then the new ones;
     * nothing changes when they are equal.
     */
    public static void applyInsets(View view, boolean oldLeft, boolean oldTop, boolean oldRight, boolean oldBottom,
                                   boolean left, boolean top, boolean right, boolean bottom) {
        if (oldLeft == left && oldTop == top && oldRight == right && oldBottom == bottom) {
            return;
        }
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
        Insets applied = rootInsets == null ? Insets.NONE : rootInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        final int paddingLeft = view.getPaddingLeft() - (oldLeft ? applied.left : 0);
        final int paddingTop = view.getPaddingTop() - (oldTop ? applied.top : 0);
        final int paddingRight = view.getPaddingRight() - (oldRight ? applied.right : 0);
        final int paddingBottom = view.getPaddingBottom() - (oldBottom ? applied.bottom : 0);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(
                    paddingLeft + (left ? bars.left : 0),
                    paddingTop + (top ? bars.top : 0),
                    paddingRight + (right ? bars.right : 0),
                    paddingBottom + (bottom ? bars.bottom : 0));
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    public static void applyState(View view, boolean oldLeft, boolean oldTop, boolean oldRight, boolean oldBottom,
                                  boolean left, boolean top, boolean right, boolean bottom) {
        applyInsets(view, oldLeft, oldTop, oldRight, oldBottom, left, top, right, bottom);
    }

    public static void setLayoutState(View view, boolean oldLeft, boolean oldTop, boolean oldRight, boolean oldBottom,
                                      boolean left, boolean top, boolean right, boolean bottom) {
        applyInsets(view, oldLeft, oldTop, oldRight, oldBottom, left, top, right, bottom);
    }

    public static void applyToolbarInsets(View view, boolean oldLeft, boolean oldTop, boolean oldRight, boolean oldBottom,
                                          boolean left, boolean top, boolean right, boolean bottom) {
        applyInsets(view, oldLeft, oldTop, oldRight, oldBottom, left, top, right, bottom);
    }

    public static void applyInsetsPadding(View view, boolean oldLeft, boolean oldTop, boolean oldRight, boolean oldBottom,
                                          boolean left, boolean top, boolean right, boolean bottom) {
        applyInsets(view, oldLeft, oldTop, oldRight, oldBottom, left, top, right, bottom);
    }

    public static void bindBuyState(View view, boolean oldLeft, boolean oldTop, boolean oldRight, boolean oldBottom,
                                    boolean left, boolean top, boolean right, boolean bottom) {
        applyInsets(view, oldLeft, oldTop, oldRight, oldBottom, left, top, right, bottom);
    }

    public static void bind(View view, boolean oldLeft, boolean oldTop, boolean oldRight, boolean oldBottom,
                            boolean left, boolean top, boolean right, boolean bottom) {
        applyInsets(view, oldLeft, oldTop, oldRight, oldBottom, left, top, right, bottom);
    }

    /** The system bar insets of insets. */
    public static Insets systemInsets(WindowInsets insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.systemBars());
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The index of the named column; throws when the cursor has none. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The x of a point packed with x in the high 32 bits and y in the low ones. */
    public static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** The system property name as a number from min to max, or defaultValue when it is not set. */
    public static long getSystemProperty(String name, long defaultValue, long min, long max) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }

    /** The corner treatment of a shape's corner family: 1 is cut, any other value rounded. */
    public static CornerTreatment cornerTreatmentFor(int family) {
        return family == 1 ? new RoundedEdgeTreatment() : new CornerTreatmentSet();
    }

    /** The system bar insets of a platform WindowInsets. */
    public static Insets fromWindowInsets(WindowInsets insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.systemBars());
    }
}
