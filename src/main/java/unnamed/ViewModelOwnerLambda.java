/*
 * Supplies the pieces an activity-scoped ViewModel lookup needs for a settings fragment: type 0
 * returns the activity's ViewModelStore, type 1 its default creation extras, type 2 its default
 * factory, and any other type the fragment itself. Each of the first three calls requireActivity,
 * so it throws when the fragment is not attached to an activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelOwnerLambda extends LambdaBase implements Action {
    public final int type;
    public final BaseSettingsFragment fragment;

    public ViewModelOwnerLambda(BaseSettingsFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:  {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 2: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            default:
                return this.fragment;
        }
    }
}
