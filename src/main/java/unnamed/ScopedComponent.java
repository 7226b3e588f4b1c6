/*
 * Ties a scoped component to the app component and keeps a ValueProvider built by wrapping
 * ModuleValueProvider with ConstantProvider.of.
 */
package unnamed;

public final class ScopedComponent implements Sentinel, ViewModelEntryPoint, BindingMarker {
  public final ScopedComponent self = this;

  public final AppComponent appComponent;

  public final ValueProvider provider;

  public ScopedComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
    this.provider = ConstantProvider.of(new ModuleValueProvider());
  }
}
