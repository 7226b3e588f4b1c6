/*
 * Supplies createViewModelLazy with the activity's view model store, creation extras and factory
 * for NowPlayingBaseFragment, with indices 0 to 2 used for one view model and 3 to 5 for another.
 * Any index above 5 acts like 2. Every value comes from requireActivity, so the view models are
 * activity-scoped, and invoke throws IllegalStateException while the fragment is detached.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStore;

public final class RequireActivityLambda extends LambdaBase implements Action {

  public final int index;

  public final NowPlayingBaseFragment fragment;

  public RequireActivityLambda(NowPlayingBaseFragment fragment, int index) {
    super(0);
    this.index = index;
    this.fragment = fragment;
  }

  @Override // unnamed.Action
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        // A null store throws, with a message that names the expression.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
      }
      case 1:
        // Extras are returned without a null check, unlike the store and factory.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2: {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
      }
      case 3: {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
      }
      case 4:
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
      default: {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
      }
    }
  }
}
