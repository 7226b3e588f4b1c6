package unnamed;

/**
 * Only holds the shared ModelProvider and adds no behaviour of its own.
 */
public final class ProviderHolder {
  public final ModelProvider dependencies;

  public ProviderHolder(ModelProvider dependencies) {
    this.dependencies = dependencies;
  }
}
