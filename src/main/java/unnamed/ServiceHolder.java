package unnamed;

/**
 * Only holds the shared AppDependencies reference and adds no behaviour of its own.
 */
public final class ServiceHolder {
  public final AppDependencies dependencies;

  public ServiceHolder(AppDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
