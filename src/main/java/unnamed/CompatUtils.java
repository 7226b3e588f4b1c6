package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;

/**
 * Loads a drawable resource under the given theme, vector drawables included; Glide's
 * DrawableDecoderCompat does the work. Callers pass the same context twice.
 */
public final class CompatUtils {
    private CompatUtils() {
    }

    public static Drawable loadDrawable(Context ourContext, Context targetContext, int resourceId, Resources.Theme theme) {
        return DrawableDecoderCompat.getDrawable(targetContext, resourceId, theme);
    }
}
