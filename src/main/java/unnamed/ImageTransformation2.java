package unnamed;

import com.bumptech.glide.load.Key;

/** Glide's cache key (com.bumptech.glide.load.Key) under the name the image classes use. */
public interface ImageTransformation2 extends Key {
}
