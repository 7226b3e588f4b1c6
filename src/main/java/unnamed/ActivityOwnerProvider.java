package unnamed;

// Supplies the view model store, creation extras or provider factory of the fragment's activity
public final class ActivityOwnerProvider extends LambdaBase implements Task {

    public final int kind;
    public final PlayerFragment fragment;

    public ActivityOwnerProvider(final PlayerFragment fragment, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the store, 1 the creation extras, any other the factory. requireActivity
        // throws if the fragment is not attached.
        return kind != 0
                ? kind != 1 ? fragment.requireActivity().getDefaultViewModelProviderFactory() :
                fragment.requireActivity().getDefaultViewModelCreationExtras()
                : fragment.requireActivity().getViewModelStore();
    }
}
