package unnamed;

import com.bumptech.glide.load.engine.Resource;

/**
 * A loaded image resource of the image loader, recycled once nothing holds it.
 */
public interface DrawableResource extends Resource {
}
