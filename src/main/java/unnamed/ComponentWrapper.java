/*
 * Stores one AppComponent, exposed as a VolumeObserver and BindingMarker.
 */
package unnamed;

public final class ComponentWrapper implements VolumeObserver, BindingMarker {

  public final AppComponent component;

  public ComponentWrapper(AppComponent component) {
    this.component = component;
  }
}
