package unnamed;

/**
 * The application's injector, one of the entry points AppComponent implements. App takes its
 * members from the component's providers itself, so no injection method is called through it.
 */
public interface AppInjector {
}
