package unnamed;

/**
 * Only holds the shared ModelProvider and adds no behaviour of its own.
 */
public final class ServiceHolder {
  public final ModelProvider dependencies;

  public ServiceHolder(ModelProvider dependencies) {
    this.dependencies = dependencies;
  }
}
