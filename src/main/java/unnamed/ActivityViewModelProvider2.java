/*
 * Supplies one of three objects from the activity that hosts the owning fragment, chosen by type
 * on each invoke. Type 0 gives its ViewModelStore, type 1 its default creation extras, and any
 * other value its default ViewModelProvider.Factory. Together these scope a view model to the
 * activity rather than to the fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelProvider2
        extends LambdaBase implements Action {

    public final BaseSongListFragment owner;
    public final int type;

    public ActivityViewModelProvider2(BaseSongListFragment
                                              albumFragment, int i) {
        super(0);
        type = i;
        owner = albumFragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so every branch must run only while it is attached.
                ViewModelStore viewModelStore = owner.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory factory = owner.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
        }
    }
}
