package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Builds a model loader from the registry, and is torn down when the registry drops it.
 */
public interface ModelFactoryProvider {
    ModelLoader build(MultiModelLoaderFactory registry);

    void teardown();
}
