/*
 * Lazily supplies one of three ViewModel pieces, chosen by selector, from the activity that hosts
 * the fragment, so view models are scoped to that activity.
 */
package unnamed;

public final class FragmentViewModelLookup extends LambdaBase implements Task {

    public final TimerSettingsFragment fragment;
    public final int selector;

    public FragmentViewModelLookup(TimerSettingsFragment fragment, int selector) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selector 0 gives the store, 1 the creation extras, and any other value the default
        // factory. requireActivity runs on every invoke, so the fragment must be attached when
        // this is called.
        switch (selector) {
            case 0: {
                ModelStore viewModelStore = fragment.requireActivity().getViewModelStore();

                NullChecks.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            } case 1: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            } default: {
                ModelFactory viewModelFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();

                NullChecks.checkNotNullExpressionValue(viewModelFactory, "requireActivity().defaultViewModelProviderFactory");
                return viewModelFactory;
            }
        }
    }
}
