/*
 * Holds a queue item's FrameLayout root and the single ImageView inside it, exposing the image for
 * loads, background colors and request clearing.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageViewHolder extends u43eu338 {
    public final ImageView imageView;

    public ImageViewHolder(FrameLayout frameLayout, ImageView imageView) {
        super(frameLayout);
        this.imageView = imageView;
    }

    public final ImageView getImageView() {
        return imageView;
    }
}
