package unnamed;

/**
 * Only holds the shared AppDependencies reference and adds no behaviour of its own.
 */
public final class ProviderHolder {
  public final AppDependencies dependencies;

  public ProviderHolder(AppDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
