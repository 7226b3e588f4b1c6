package unnamed;

/**
 * Builds a model loader from the loader options, and is torn down when it is dropped.
 */
public interface ModelLoaderFactoryProvider {
    ju6d7 build(ModelLoaderOptions multiFactory);

    void teardown();
}
