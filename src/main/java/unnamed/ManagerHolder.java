package unnamed;

/**
 * Only holds the shared ModelProvider and adds no behaviour of its own.
 */
public final class ManagerHolder {
  public final ModelProvider dependencies;

  public ManagerHolder(ModelProvider dependencies) {
    this.dependencies = dependencies;
  }
}
