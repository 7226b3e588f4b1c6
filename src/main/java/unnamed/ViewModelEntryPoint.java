/*
 * Empty marker type that HiltViewModelImpl resolves through SetsBase.getEntryPoint.
 */
package unnamed;

public interface ViewModelEntryPoint {
}
