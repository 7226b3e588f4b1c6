/*
 * Loads a queue item's cover into an ImageView through Glide's DrawableImageViewTarget. When the
 * load fails, it paints the holder's image view with a fallback background: the b09 color resource
 * with its HSL lightness moved by five percent.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.pelvefen.music.R;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import kotlin.ranges.RangesKt;

public final class BackgroundColorTarget extends DrawableImageViewTarget {
    public final ImageViewHolder holder;
    public final QueueAdapter2 adapter;

    public BackgroundColorTarget(ImageViewHolder holder, QueueAdapter2 adapter, ImageView imageView) {
        super(imageView);
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        View view = holder.imageView;
        int color = adapter.context.getColor(R.color.b09);
        // The condition is always true, so percent is always 5 and the step below is 0.05.
        float percent = (2 & 2) != 0 ? 5.0F : 0.0F;
        float[] hsl = {0.0F, 0.0F, 0.0F};
        ColorUtils2.colorToHsl(hsl, color);
        float lightness = hsl[2];
        // Shift the lightness by a small step, staying within [0, 1]
        if (lightness != 1.0F) {
            float step = percent / 100.0F;
            // With step 0.05, a lightness of 0.30 becomes 0.35, while 0.97 is not below 0.95 so it
            // drops to 0.92.
            hsl[2] = RangesKt.coerceIn(lightness < 1.0F - step ? lightness + step : lightness - step, 0.0F, 1.0F);
            color = ColorUtils2.hslToColor(hsl);
        }
        view.setBackgroundColor(color);
    }
}
