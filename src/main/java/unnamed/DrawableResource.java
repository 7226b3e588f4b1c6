package unnamed;

import com.bumptech.glide.load.engine.Resource;

/** Glide's decoded resource (com.bumptech.glide.load.engine.Resource) under the name the image classes use. */
public interface DrawableResource extends Resource {
}
