/*
 * Transforms a DrawableResource for a given context, width and height.
 */
package unnamed;

import android.content.Context;

public interface ImageTransformation extends ImageTransformation2 {
    DrawableResource transform(Context context, DrawableResource drawableResource, int width, int height);
}
