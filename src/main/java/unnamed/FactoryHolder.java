package unnamed;

/**
 * Only holds the shared ModelProvider and adds no behaviour of its own.
 */
public final class FactoryHolder {
  public final ModelProvider dependencies;

  public FactoryHolder(ModelProvider dependencies) {
    this.dependencies = dependencies;
  }
}
