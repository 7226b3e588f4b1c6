/*
 * Supplies one of the host activity's view-model pieces for a MainFragment, chosen by the kind
 * fixed at construction. Kind 0 gives the activity's ViewModelStore, kind 1 its default creation
 * extras, kind 2 its default provider factory, and any other kind the fragment itself.
 * requireActivity runs on every invoke, so the fragment must be attached when this is called.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.pelvefen.music.fragments.main.main.MainFragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelSource extends LambdaBase implements Action {
    public final int kind;
    public final MainFragment fragment;

    public ActivityViewModelSource(MainFragment mainFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            // Any kind other than 0, 1 or 2 lands here, with no activity lookup at all.
            default:
                return this.fragment;
        }
    }
}
