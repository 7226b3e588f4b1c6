/*
 * Zero-argument supplier that resolves a ViewModelProvider.Factory. It reads the wrapped
 * provider's current value and, when that value supplies its own default factory, returns it;
 * otherwise it falls back to the holder's default factory. The classId only picks among three
 * branches that run the same lookup, so every id gives the same result. getValue is called on
 * every invoke, so the result follows whatever the provider returns at that moment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class FragmentFactorySupplier extends LambdaBase implements Action {
    public final int classId;
    public final LyricsFragmentHolder fragment;
    /**
     * Declared as Object but only ever set from the constructor's ValueProvider3 argument, which
     * is why the cast at the start of invoke holds.
     */
    public final Object type;

    public FragmentFactorySupplier(LyricsFragmentHolder holder, ValueProvider3 valueProvider3, int i2) {
        super(0);
        this.classId = i2;
        this.fragment = holder;
        this.type = valueProvider3;
    }

    @Override
    public final Object invoke() {
        int i2 = this.classId;
        ValueProvider3 valueProvider3 = (ValueProvider3) this.type;
        LyricsFragmentHolder lyricsFragmentHolder = this.fragment;
        switch (i2) {
            case 0:
                // If the provided value is a HasDefaultViewModelProviderFactory with a non-null factory,
                // that factory wins. Otherwise the fragment's own default factory is used.
                Object value = valueProvider3.getValue();
                // Stays null unless the instanceof check below succeeds, so a null value or a
                // value of any other type goes straight to the holder's factory.
                HasDefaultViewModelProviderFactory defaultCreationExtrasOwner = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    defaultCreationExtrasOwner = (HasDefaultViewModelProviderFactory) value;
                }
                // Example: a value whose getDefaultViewModelProviderFactory returns a factory F
                // yields F, while the same value returning null, or a plain object, ends in the
                // holder's own factory.
                ViewModelProvider.Factory viewModelFactory3 = defaultCreationExtrasOwner != null ? defaultCreationExtrasOwner.getDefaultViewModelProviderFactory() : null;
                if (viewModelFactory3 != null) {
                    return viewModelFactory3;
                }
                // This fallback is always reached when the provided value is not a
                // HasDefaultViewModelProviderFactory, or when its factory is null.
                // checkNotNullExpressionValue throws if the fragment's factory is null, so a null
                // factory is never returned from this branch.
                ViewModelProvider.Factory defaultViewModelProviderFactory = lyricsFragmentHolder.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            // Same lookup as case 0, repeated for id 1.
            case 1:
                Object value2 = valueProvider3.getValue();
                HasDefaultViewModelProviderFactory defaultCreationExtrasOwner2 = null;
                if (value2 instanceof HasDefaultViewModelProviderFactory) {
                    defaultCreationExtrasOwner2 = (HasDefaultViewModelProviderFactory) value2;
                }
                ViewModelProvider.Factory viewModelFactory32 = defaultCreationExtrasOwner2 != null ? defaultCreationExtrasOwner2.getDefaultViewModelProviderFactory() : null;
                if (viewModelFactory32 != null) {
                    return viewModelFactory32;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = lyricsFragmentHolder.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            // Every id other than 0 and 1, negatives included, lands here and performs the
            // identical lookup.
            default:
                Object value3 = valueProvider3.getValue();
                HasDefaultViewModelProviderFactory defaultCreationExtrasOwner3 = null;
                if (value3 instanceof HasDefaultViewModelProviderFactory) {
                    defaultCreationExtrasOwner3 = (HasDefaultViewModelProviderFactory) value3;
                }
                ViewModelProvider.Factory viewModelFactory33 = defaultCreationExtrasOwner3 != null ? defaultCreationExtrasOwner3.getDefaultViewModelProviderFactory() : null;
                if (viewModelFactory33 != null) {
                    return viewModelFactory33;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = lyricsFragmentHolder.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
        }
    }
}
