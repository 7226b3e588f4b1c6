package unnamed;

/**
 * Only holds the shared ModelProvider and adds no behaviour of its own.
 */
public final class ControllerHolder {
  public final ModelProvider dependencies;

  public ControllerHolder(ModelProvider dependencies) {
    this.dependencies = dependencies;
  }
}
