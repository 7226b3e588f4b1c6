/*
 * A zero-argument action whose result comes from a ViewModelStoreOwner, obtained from the wrapped
 * provider at the moment invoke runs. The stored index picks one of two results. Even indexes 0 to
 * 20 return the owner's ViewModelStore. Odd indexes 1 to 19 and every other value return the
 * owner's default creation extras, or SharedRegistry.INSTANCE when the owner does not implement
 * HasDefaultViewModelProviderFactory. Because the owner is read on each call rather than at
 * construction, the provider must be able to produce it by then, and each invoke reflects whatever
 * owner it yields at that time.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
/**
 * Instances differ only by index and provider, and nothing is cached, so each invoke repeats the
 * provider lookup and both casts.
 */
public final class ViewModelStoreLambda extends LambdaBase implements Action {

    /**
     * Branch selector taken from the constructor's kind argument; any value outside 0 to 20,
     * negatives included, takes the extras branch.
     */
    public final int index;

    /**
     * Held as Object and cast back to ValueProvider3 on each invoke; the constructor accepts only
     * a ValueProvider3, so the cast holds for instances built here.
     */
    public final Object provider;

    /**
     * Stores the arguments without calling the provider, so the owner is not resolved during
     * construction.
     */
    public ViewModelStoreLambda(ValueProvider3 provider, int kind) {
        super(0);
        this.index = kind;
        this.provider = provider;
    }

    /**
     * Both branches cast the provider's value to ViewModelStoreOwner, so a value of another type
     * throws ClassCastException when invoked, not when constructed.
     */
    @Override
    public final Object invoke() {
        switch (index) {

            // Even index: returns getViewModelStore of the current owner; index 0 and index 20
            // both take this path.
            case 0: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            case 1: {
                // An owner that does not implement HasDefaultViewModelProviderFactory gets
                // SharedRegistry.INSTANCE in place of its own extras.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                // Holds the owner narrowed to the factory interface, or null when the instanceof
                // test fails, and the null check alone picks the result.
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    return SharedRegistry.INSTANCE;
                }
            }
            // Index 2 returns the store exactly as index 0 does; every even case has the same
            // code, so editing one alone makes that index behave differently from the rest.
            case 2: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            // Index 3 returns the owner's default creation extras if it implements
            // HasDefaultViewModelProviderFactory, and SharedRegistry.INSTANCE otherwise.
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    return SharedRegistry.INSTANCE;
                }
            }
            // Index 4 returns the store; the result is typed as Object, so callers cast it back.
            case 4: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            // Index 5 takes the extras path, so two instances with indexes 4 and 5 over one
            // provider yield the store and the extras of the same owner.
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    return SharedRegistry.INSTANCE;
                }
            }
            case 6: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    return SharedRegistry.INSTANCE;
                }
            }
            // Index 8 returns the store; the provider is asked for its value again here, so no
            // owner from an earlier invoke is reused.
            case 8: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            // Index 9: an owner that implements HasDefaultViewModelProviderFactory has its
            // getDefaultViewModelCreationExtras result returned unchanged.
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    return SharedRegistry.INSTANCE;
                }
            }
            case 10: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    return SharedRegistry.INSTANCE;
                }
            }
            // Index 12 returns the store of whatever owner the provider yields now.
            case 12: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    return SharedRegistry.INSTANCE;
                }
            }
            case 14: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            // Index 15 follows the same extras rule as every odd index up to 19.
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    return SharedRegistry.INSTANCE;
                }
            }
            case 16: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    return SharedRegistry.INSTANCE;
                }
            }
            // Index 18 returns the store like the other even cases.
            case 18: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    return SharedRegistry.INSTANCE;
                }
            }
            // Index 20 is the highest explicit case and the last value that returns the store;
            // index 21 reaches default.
            case 20: {
                Object invoke = ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
                return invoke;
            }
            // Default covers index 21 and up and every negative index, all on the extras path;
            // index -1 and index 22 give the same result as index 1.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                } else {
                    // Returns the value of the static SharedRegistry.INSTANCE field, read at
                    // invoke time, to every caller whose owner has no default factory.
                    return SharedRegistry.INSTANCE;
                }
            }
        }
    }
}
