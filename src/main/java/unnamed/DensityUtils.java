package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import androidx.navigation.NavOptions;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * View sizes and padding, enum entries, short lists and a few coroutine helpers that the views, models
 * and coroutine bodies share.
 */
public final class DensityUtils {
    /** Marker read before each lazy class key is put in a view model map; its value is not used. */
    public static int KEY_MARKER;
    /** The accent colour of the current theme; set before the shared background is tinted. */
    public static Integer accentColor;
    /** The dot colour used when the theme gives none (opaque black). */
    public static Integer DEFAULT_COLOR = Integer.valueOf(-16777216);
    public static final OvershootInterpolator overshoot = new OvershootInterpolator();
    public static final AccelerateInterpolator accelerate = new AccelerateInterpolator();

    private DensityUtils() {
    }

    /** Whether a user account is signed in. The sign-in service is not here, so none ever is. */
    /** A tablet-sized screen: its smallest width is 600 dp or more. */
    public static boolean isLargeScreen() {
        return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isSignedIn() {
        return false;
    }

    /** The signed-in user's id: null, as no one signs in (see isSignedIn). */
    public static Object getUserId() {
        return null;
    }

    /** The value of the theme attribute attr in context's theme, such as a color. */
    public static int resolveAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPxInt(float dp, Context context) {
        return Math.round(dpToPx(dp, context));
    }

    public static float dpToPxRadius(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static float toPixels(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static float spToPx(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static boolean getBooleanAttr(Context context, int attr, boolean defaultValue) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getBoolean(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hide(CircularProgressIndicator indicator) {
        indicator.hide();
    }

    /** Hides the first view and shows the second; up tells the direction they slide in. */
    public static void setVisibilityAnimated(View out, View in, boolean up, boolean animate) {
        if (!animate) {
            out.setVisibility(View.GONE);
            in.setAlpha(1f);
            in.setTranslationY(0f);
            in.setVisibility(View.VISIBLE);
            return;
        }
        float shift = (up ? 1 : -1) * in.getResources().getDisplayMetrics().density * 8f;
        out.animate().alpha(0f).translationY(-shift).withEndAction(() -> out.setVisibility(View.GONE)).start();
        in.setAlpha(0f);
        in.setTranslationY(shift);
        in.setVisibility(View.VISIBLE);
        in.animate().alpha(1f).translationY(0f).start();
    }

    public static Rect getBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static ArrayList getChildViews(ViewGroup group) {
        ArrayList views = new ArrayList(group.getChildCount());
        for (int i = 0; i < group.getChildCount(); i++) {
            views.add(group.getChildAt(i));
        }
        return views;
    }

    /**
     * Sets the padding; each bit of mask (1 left, 2 top, 4 right, 8 bottom) keeps that side as it is.
     */
    public static void updatePadding(View view, int left, int top, int right, int bottom, int mask) {
        view.setPadding(
                (mask & 1) != 0 ? view.getPaddingLeft() : left,
                (mask & 2) != 0 ? view.getPaddingTop() : top,
                (mask & 4) != 0 ? view.getPaddingRight() : right,
                (mask & 8) != 0 ? view.getPaddingBottom() : bottom);
    }

    public static void applyPadding(View view, int left, int top, int right, int bottom, int mask) {
        updatePadding(view, left, top, right, bottom, mask);
    }

    public static void setPadding(View view, int left, int top, int right, int bottom, int mask) {
        updatePadding(view, left, top, right, bottom, mask);
    }

    public static void setViewPadding(View view, int left, int top, int right, int bottom, int mask) {
        updatePadding(view, left, top, right, bottom, mask);
    }

    public static void updateInsetPadding(View view, int left, int top, int right, int bottom, int mask) {
        updatePadding(view, left, top, right, bottom, mask);
    }

    public static void applyInsets(View view, int left, int top, int right, int bottom, int mask) {
        updatePadding(view, left, top, right, bottom, mask);
    }

    /** Sets the margins; mask keeps sides as updatePadding does. */
    public static void updateMargins(View view, int left, int top, int right, int bottom, int mask) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            throw new NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams");
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        margins.setMargins(
                (mask & 1) != 0 ? margins.leftMargin : left,
                (mask & 2) != 0 ? margins.topMargin : top,
                (mask & 4) != 0 ? margins.rightMargin : right,
                (mask & 8) != 0 ? margins.bottomMargin : bottom);
        view.setLayoutParams(margins);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom, int mask) {
        updateMargins(view, left, top, right, bottom, mask);
    }

    public static void applyMargins(View view, int left, int top, int right, int bottom, int mask) {
        updateMargins(view, left, top, right, bottom, mask);
    }

    public static NavOptions createNavOptions() {
        return new NavOptions.Builder().build();
    }

    public static NavOptions defaultNavOptions() {
        return createNavOptions();
    }

    /** A destination that fades in over the one that fades out, both ways. */
    public static NavOptions getFadeNavOptions() {
        return new NavOptions.Builder()
                .setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
                .setPopEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.fade_out)
                .build();
    }

    /** A destination that slides in from the side, and back out when popped. */
    public static NavOptions getSlideNavOptions() {
        return new NavOptions.Builder()
                .setEnterAnim(android.R.anim.slide_in_left).setExitAnim(android.R.anim.fade_out)
                .setPopEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.slide_out_right)
                .build();
    }

    public static NavOptions defaultOptions() {
        return createNavOptions();
    }

    public static EnumEntries enumEntries(Enum[] values) {
        return new EnumEntriesList(values);
    }

    public static EnumEntries entriesOf(Enum[] values) {
        return new EnumEntriesList(values);
    }

    public static EnumEntries enumEntriesOf(Enum[] values) {
        return new EnumEntriesList(values);
    }

    public static EnumEntries createEnumEntries(Enum[] values) {
        return new EnumEntriesList(values);
    }

    public static List columnName(String name) {
        return Collections.singletonList(name);
    }

    public static List resourceList(int resId) {
        return Collections.singletonList(Integer.valueOf(resId));
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonSongs(Object song) {
        return Collections.singletonList(song);
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List wrapInList(String item) {
        return Collections.singletonList(item);
    }

    public static List unmodifiableList(List list) {
        return Collections.unmodifiableList(list);
    }

    /** The items in a random order (the shuffle queue, and a search that names nothing). */
    public static List sortedList(Iterable items) {
        List list = toSongs(items);
        Collections.shuffle(list);
        return list;
    }

    /** A copy of the items in their order. */
    public static List toSongs(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static Object asCollection(Object data) {
        if (data instanceof Collection) {
            return data;
        }
        if (data instanceof Iterable) {
            return toSongs((Iterable) data);
        }
        if (data instanceof Object[]) {
            return Arrays.asList((Object[]) data);
        }
        return Collections.singletonList(data);
    }

    /** Splits text into its characters, one string per code point. */
    public static List splitChars(String text) {
        ArrayList parts = new ArrayList();
        int i = 0;
        while (i < text.length()) {
            int end = text.offsetByCodePoints(i, 1);
            parts.add(text.substring(i, end));
            i = end;
        }
        return parts;
    }

    public static ItemList createListBuilder() {
        return new ItemList();
    }

    public static List build(ItemList items) {
        return Collections.unmodifiableList(new ArrayList(items.items));
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Whether byteCount bytes of a from aOffset equal those of b from bOffset. */
    public static boolean arrayRangeEquals(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation intercept(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation wrapContinuation(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Whether premium sections can be unlocked on this install: they need the billing service, which
     * is a stand-in here (BillingLauncher), so AppSettings' feature access stays false and so does this.
     */
    public static boolean isPremiumEnabled() {
        AppSettings settings = AppSettings.instance;
        return settings != null && Boolean.TRUE.equals(settings.featureAccess.getValue());
    }

    /** The key that premium sections are unlocked with: none is made, as nothing was bought. */
    public static Object getPremiumKey() {
        return null;
    }
}
