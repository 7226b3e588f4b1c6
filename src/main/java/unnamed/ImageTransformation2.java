package unnamed;

import com.bumptech.glide.load.Key;

/**
 * A key of the image loader's caches; equal keys share the cached images.
 */
public interface ImageTransformation2 extends Key {
}
