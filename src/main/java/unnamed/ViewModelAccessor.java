/*
 * Looks up the ViewModelStoreOwner held by a ValueProvider3 on each call and returns either its
 * ViewModelStore or its default creation extras, chosen by the int fixed at construction. Nothing
 * is cached, so every invoke() reads the provider again.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelAccessor extends LambdaBase implements Action {
    /**
     * Only the even values 0 to 28 give the store; any other value, for example 30 or -1, reaches
     * default and gives creation extras.
     */
    public final int switching_field;
    public final Object provider;

    public ViewModelAccessor(ValueProvider3 value_provider3, int i) {
        super(0);
        this.switching_field = i;
        this.provider = value_provider3;
    }

    // Even kinds return the owner's store, odd kinds its default creation extras.
    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return ((ViewModelStoreOwner) ((ValueProvider3) this.provider).getValue()).getViewModelStore();
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
            default:
                // The provider's value must be a ViewModelStoreOwner, or this cast throws
                // ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) this.provider).getValue();
                HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // An owner that does not implement HasDefaultViewModelProviderFactory gets
                // SharedRegistry.INSTANCE instead of its own extras.
                return hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : SharedRegistry.INSTANCE;
        }
    }
}
