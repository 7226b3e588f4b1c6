/*
 * Lazily supplies what a fragment needs to reach ViewModels scoped to its hosting activity. By
 * kind, invoke returns the activity's ViewModelStore (0), its default creation extras (1) or its
 * default ViewModel factory (any other value).
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.pelvefen.music.fragments.player.bottomcontrols.PlayerBottomControlsMD3Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityOwnerProvider2 extends LambdaBase implements Action {
    public final int kind;
    public final PlayerBottomControlsMD3Fragment fragment;
    public ActivityOwnerProvider2(PlayerBottomControlsMD3Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Every branch calls requireActivity, which throws when the fragment is not attached, so
        // invoke must only run while the fragment has an activity.
        switch (kind) {
            case 0: {
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkExpressionNotNull(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                ViewModelProvider.Factory viewModelFactory3 = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkExpressionNotNull(viewModelFactory3, "requireActivity().defaultViewModelProviderFactory");
                return viewModelFactory3;
            }
        }
    }
}
