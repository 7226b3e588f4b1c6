/*
 * Weakly holds a Glide resource registered with a queue; once that resource is collected, the
 * queue yields this object with its key and cacheable flag.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import com.bumptech.glide.load.engine.Resource;

public final class ResourceReference extends WeakReference<Resource> {

    public final ImageTransformation2 key;

    public DrawableResource resource;

    public final boolean isCacheable;

    public ResourceReference(ImageTransformation2 key, Resource referent, ReferenceQueue queue) {
        super(referent, queue);
        DimensionUtils.requireNonNull(key, "Argument must not be null");
        this.key = key;
        // Copied now, since the referent may already be cleared when the queue returns this
        // reference.
        this.isCacheable = referent.isCacheable;
        this.resource = null;

    }
}
