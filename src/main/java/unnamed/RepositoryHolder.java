package unnamed;

/**
 * Only holds the shared ModelProvider and adds no behaviour of its own.
 */
public final class RepositoryHolder {
  public final ModelProvider dependencies;

  public RepositoryHolder(ModelProvider dependencies) {
    this.dependencies = dependencies;
  }
}
