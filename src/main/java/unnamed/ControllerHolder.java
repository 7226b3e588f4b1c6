package unnamed;

/**
 * Only holds the shared AppDependencies reference and adds no behaviour of its own.
 */
public final class ControllerHolder {
  public final AppDependencies dependencies;

  public ControllerHolder(AppDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
