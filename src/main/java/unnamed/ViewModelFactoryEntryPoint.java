/*
 * Empty marker type that case 0 of ViewModelFactory resolves through
 * EntryPointLookup.getEntryPoint.
 */
package unnamed;

public interface ViewModelFactoryEntryPoint {
}
