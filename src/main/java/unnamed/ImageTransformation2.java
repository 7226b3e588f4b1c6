package unnamed;

import com.bumptech.glide.load.Key;

/** Glide's cache key (com.bumptech.glide.load.Key) under the name the image classes use. */
public interface ImageTransformation2 extends Key {
}
package unnamed;

import com.bumptech.glide.load.Key;

/**
 * A key of the image loader's caches; equal keys share the cached images.
 */
public interface ImageTransformation2 extends Key {
}
