/*
 * Fetches a ViewModelStoreOwner from a ValueProvider3 on each call and returns either its
 * ViewModelStore or its default CreationExtras, chosen by caseIndex. Nothing is cached: getValue
 * runs anew on every invoke, so the result follows whatever owner the provider yields at that
 * moment. When the owner does not implement HasDefaultViewModelProviderFactory, the extras path
 * returns CreationExtras.Empty.INSTANCE instead. Cases 0 to 28 are explicit, and the default
 * branch returns extras.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
// Even cases yield the owner's view model store, odd cases its default creation extras.
public final class ViewModelLambda extends LambdaBase implements Action {
    /**
     * Fixed at construction, so a given instance takes the same branch and returns the same result
     * type on every call.
     */
    public final int caseIndex;
    /**
     * Held as Object, but the constructor sets it only from a ValueProvider3, and each case casts
     * it back.
     */
    public final Object provider;

    /**
     * Arguments come as (provider, caseIndex), the reverse of NavigationLambda's (caseIndex,
     * target) order.
     */
    public ViewModelLambda(ValueProvider3 provider, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    /**
     * Returns Object, so callers must cast to ViewModelStore for even indices below 29 and to
     * CreationExtras otherwise.
     */
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // A provider value that is not a ViewModelStoreOwner fails this cast. A null value
                // passes the cast and then throws NullPointerException on getViewModelStore.
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 1: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                // instanceof is false for null, so a null owner reaches the else branch and gets
                // the empty extras instead of throwing, unlike the store cases.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    // Despite its name, extras holds the owner itself here; the creation extras
                    // are fetched from it on the return line.
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                // CreationExtras.Empty.INSTANCE is a shared singleton with no entries, so a
                // factory reading keys from it finds none.
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Index 2 repeats index 0 exactly; the index changes only which branch is entered, not
            // the result.
            case 2:
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 3: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                // Same fallback as index 1: an owner fetched now without the factory interface
                // gets empty extras, even if an earlier call's owner had it.
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4:
                // Two calls with index 4 can return different stores if the provider's value
                // changed between them, since the owner is fetched anew each time.
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 5: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                // Worked case: index 5 with an owner that implements the factory interface returns
                // that owner's getDefaultViewModelCreationExtras result unchanged.
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 7: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8:
                // Index 8 is even and below 29, so it takes the store path like index 0.
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 9: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                // Index 9 is odd, so the extras path runs. The type check comes first, so
                // getDefaultViewModelCreationExtras is called only on an owner that has it.
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 11: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 12:
                // The store is neither wrapped nor copied here; the caller receives the owner's
                // own ViewModelStore object.
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 13: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 14:
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 15: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                // Index 15 mirrors index 1: both outcomes are CreationExtras, so the caller's cast
                // holds whichever branch is taken.
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 16:
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 17: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 18:
                // Index 18 keeps the pattern: every even index from 0 through 28 has its own store
                // case.
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 19: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 20:
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 21: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                // Index 21 reads the same provider as store case 20; only the returned object
                // differs.
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 22:
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 23: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 24:
                // Like every store case, index 24 throws NullPointerException if the provider
                // yields null.
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            case 25: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 26:
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            // Index 27 runs the same instanceof test, and an owner type outside the interface gets
            // the empty singleton.
            case 27: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // 28 is the last explicit case and the last index that returns a store.
            case 28:
                return ((ViewModelStoreOwner) ((ValueProvider3) provider).getValue()).getViewModelStore();
            // Catches 29 and every unlisted index, negatives included. So caseIndex 30 returns
            // extras even though it is even, and -1 does too.
            default: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ValueProvider3) provider).getValue();
                final HasDefaultViewModelProviderFactory extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extras = null;
                }
                return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
