/*
 * Supplies one of three lifecycle objects from the host activity of a fragment, chosen by the
 * variant fixed at construction, so the fragment can reach view models scoped to its activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStore;

public final class FragmentStoreProvider extends LambdaBase implements Action {
    public final ParcelableDialogFragmentBase fragment;
    public final int variant;

    public FragmentStoreProvider(ParcelableDialogFragmentBase fragment, int id) {
        super(0);
        this.fragment = fragment;
        this.variant = id;
    }

    @Override
    public final Object invoke() {
        // Variant 0 yields the activity's ViewModelStore, 1 its default CreationExtras, and any
        // other value its default factory; requireActivity throws if the fragment is not attached
        // to an activity.
        switch (this.variant) {
            case 0: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }
}
