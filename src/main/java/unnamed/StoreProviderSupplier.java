/*
 * Supplies one of three view-model lookups from the owning HostActivity, chosen by index: 0 gives
 * the default provider factory, 1 the ViewModelStore, and any other value the default creation
 * extras.
 */
package unnamed;

public final class StoreProviderSupplier
extends LambdaBase
implements Action {
    public final int index;
    public final HostActivity owner;

    public StoreProviderSupplier(HostActivity hostActivity, int n) {
        super(0);
        this.index = n;
        this.owner = hostActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.owner.getViewModelStore();
            }
            default: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
        }
    }
}
