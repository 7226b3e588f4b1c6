package unnamed;

/**
 * Only holds the shared AppDependencies reference and adds no behaviour of its own.
 */
public final class FactoryHolder {
  public final AppDependencies dependencies;

  public FactoryHolder(AppDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
