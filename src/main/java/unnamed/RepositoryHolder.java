package unnamed;

/**
 * Only holds the shared AppDependencies reference and adds no behaviour of its own.
 */
public final class RepositoryHolder {
  public final AppDependencies dependencies;

  public RepositoryHolder(AppDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
