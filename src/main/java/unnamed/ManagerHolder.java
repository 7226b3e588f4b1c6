package unnamed;

/**
 * Only holds the shared AppDependencies reference and adds no behaviour of its own.
 */
public final class ManagerHolder {
  public final AppDependencies dependencies;

  public ManagerHolder(AppDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
