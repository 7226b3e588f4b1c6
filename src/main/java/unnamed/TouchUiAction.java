/*
 * Holds an int kind fixed at construction that steers apply: kind 1 passes a RequestBody through,
 * any other kind closes a ResponseBody and returns Unit. It also carries RecyclerView drag
 * helpers: drawChild lifts a view above its siblings and saves its old elevation in a view tag,
 * and clearView restores that elevation and resets translation.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;

import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class TouchUiAction implements ValueConverter {
    /**
     * Twenty-nine shared constants for kinds 1 to 29; only kind 1 changes what apply does, all the
     * others take its default branch.
     */
    public static final TouchUiAction KIND_1 = new TouchUiAction(1);
    public static final TouchUiAction KIND_2 = new TouchUiAction(2);
    public static final TouchUiAction KIND_3 = new TouchUiAction(3);
    public static final TouchUiAction KIND_4 = new TouchUiAction(4);
    public static final TouchUiAction KIND_5 = new TouchUiAction(5);
    public static final TouchUiAction KIND_6 = new TouchUiAction(6);
    public static final TouchUiAction KIND_7 = new TouchUiAction(7);
    public static final TouchUiAction KIND_8 = new TouchUiAction(8);
    public static final TouchUiAction KIND_9 = new TouchUiAction(9);
    public static final TouchUiAction KIND_10 = new TouchUiAction(10);
    public static final TouchUiAction KIND_11 = new TouchUiAction(11);
    public static final TouchUiAction KIND_12 = new TouchUiAction(12);
    public static final TouchUiAction KIND_13 = new TouchUiAction(13);
    public static final TouchUiAction KIND_14 = new TouchUiAction(14);
    public static final TouchUiAction KIND_15 = new TouchUiAction(15);
    public static final TouchUiAction KIND_16 = new TouchUiAction(16);
    public static final TouchUiAction KIND_17 = new TouchUiAction(17);
    public static final TouchUiAction KIND_18 = new TouchUiAction(18);
    public static final TouchUiAction KIND_19 = new TouchUiAction(19);
    public static final TouchUiAction KIND_20 = new TouchUiAction(20);
    public static final TouchUiAction KIND_21 = new TouchUiAction(21);
    public static final TouchUiAction KIND_22 = new TouchUiAction(22);
    public static final TouchUiAction KIND_23 = new TouchUiAction(23);
    public static final TouchUiAction KIND_24 = new TouchUiAction(24);
    public static final TouchUiAction KIND_25 = new TouchUiAction(25);
    public static final TouchUiAction KIND_26 = new TouchUiAction(26);
    public static final TouchUiAction KIND_27 = new TouchUiAction(27);
    public static final TouchUiAction KIND_28 = new TouchUiAction(28);
    public static final TouchUiAction KIND_29 = new TouchUiAction(29);

    public final int kind;
    /**
     * Filled lazily by initInstance with a kind 0 object; it is public and not final, so other
     * code can read or replace it directly.
     */
    public static TouchUiAction instance;

    public TouchUiAction(int i) {
        this.kind = i;
    }

    /**
     * synchronized plus the null check mean concurrent callers create at most one object through
     * this method; later calls keep the existing one.
     */
    public static synchronized void initInstance() {
        if (instance == null) {
            TouchUiAction action = new TouchUiAction(0);
            new ConcurrentHashMap<>();
            instance = action;
        }
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    public void clearView(View view) {
        // The tag holds the elevation drawChild saved; only a Float is restored, so a missing or
        // other-typed tag leaves elevation as it is.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = (Float) tag;
            WeakHashMap weakHashMap = InsetsCache.cache;
            view.setElevation(floatValue);
        }
        // Clearing the tag lets the next drawChild save a fresh elevation.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

    public void drawChild(RecyclerView recyclerView, View view, float f, float f2, boolean z) {
        // Lifting happens only when z is true and nothing is saved yet, so repeated draw calls
        // during one drag do not keep raising the view.
        if (z && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap weakHashMap = InsetsCache.cache;
            Float valueOf = Float.valueOf(view.getElevation());
            float f3 = 0.0f;
            // Finds the highest elevation among the other children, starting from 0; with siblings
            // at 2.0 and 4.0 the view gets 5.0, and if all are at or below 0 it gets 1.0.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    WeakHashMap weakHashMap2 = InsetsCache.cache;
                    float elevation = childAt.getElevation();
                    if (elevation > f3) {
                        f3 = elevation;
                    }
                }
            }
            view.setElevation(f3 + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, valueOf);
        }
        // Translation is applied on every call, whether or not elevation changed.
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }

    @Override
    public Object apply(Object obj) {
        RequestBody intrinsicBody;
        Unit unit;

        // Casting null succeeds, so kind 1 returns null for null input while other kinds throw
        // NullPointerException on close; a wrongly typed argument throws ClassCastException.
        switch (this.kind) {
            case 1:
                intrinsicBody = (RequestBody) obj;
                return intrinsicBody;
            default:
                ResponseBody intrinsicBody2 = (ResponseBody) obj;
                intrinsicBody2.close();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
