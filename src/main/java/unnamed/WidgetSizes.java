/*
 * Both setters change only the view with id image, giving it a fixed size in dp that the platform
 * converts to pixels.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.RemoteViews;

import com.pelvefen.music.R;

/** Sizes a widget's art (API 31 and later), in dp. */
public final class WidgetSizes {
    private WidgetSizes() {
    }

    public static void setWidth(RemoteViews views, float dp) {
        views.setViewLayoutWidth(R.id.image, dp, TypedValue.COMPLEX_UNIT_DIP);
    }

    public static void setHeight(RemoteViews views, float dp) {
        views.setViewLayoutHeight(R.id.image, dp, TypedValue.COMPLEX_UNIT_DIP);
    }
}
