/*
 * Glide ImageView target that shows a loaded bitmap by setting it directly on the wrapped view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapTargetView extends ImageViewTarget {
    @Override
    public final void setResource(Object resource) {
        // The resource is cast to Bitmap, so this target suits bitmap loads only.
        Bitmap bitmap = (Bitmap)resource;
        this.view.setImageBitmap(bitmap);
    }

    public BitmapTargetView(ImageView iv) {
        super(iv);
    }
}
