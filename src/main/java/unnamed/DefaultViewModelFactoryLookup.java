/*
 * Resolves a ViewModelProvider.Factory for a PlayerControlsMD3Fragment, preferring the factory
 * offered by an owner that a ValueProvider3 supplies. invoke asks the producer for the owner and
 * uses that owner's default factory when it implements HasDefaultViewModelProviderFactory and
 * returns a non-null factory. Otherwise it falls back to the fragment's own default factory. Both
 * switch branches run the same steps, so the id does not change the result.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsMD3Fragment;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryLookup extends Lambda implements Action {
    public final int id;
    public final PlayerControlsMD3Fragment fragment;
    /**
     * Declared as Object but only assigned the ValueProvider3 passed to the constructor; invoke
     * casts it back before each use.
     */
    public final Object ownerProducer;
    
    public DefaultViewModelFactoryLookup(final PlayerControlsMD3Fragment fragment, final ValueProvider3 ownerProducer, final int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
    
    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                // The producer is queried on every invoke. Its value is cast to ViewModelOwner, so
                // a value of another type fails here with ClassCastException.
                final ViewModelOwner value = (ViewModelOwner) ((ValueProvider3) this.ownerProducer).getValue();
                final HasDefaultViewModelProviderFactory factoryOwner;
                // An owner without the interface, or a null value (instanceof is false for null),
                // leaves factoryOwner null and goes straight to the fallback.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner also falls through, so an owner factory is
                    // returned only when one exists.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Fallback: the fragment's own default factory, for an owner that offers none.
                final ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
            case 0: {
                final ViewModelOwner value2 = (ViewModelOwner) ((ValueProvider3) this.ownerProducer).getValue();
                final HasDefaultViewModelProviderFactory factoryOwner2;
                if (value2 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner2 = (HasDefaultViewModelProviderFactory) value2;
                }
                else {
                    factoryOwner2 = null;
                }
                if (factoryOwner2 != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory3 = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory3 != null) {
                        return defaultViewModelProviderFactory3;
                    }
                }
                final ViewModelProvider.Factory defaultViewModelProviderFactory4 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory4, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
            }
        }
    }
}
