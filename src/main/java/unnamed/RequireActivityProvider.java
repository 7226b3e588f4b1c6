/*
 * Lazy provider that, depending on kind, returns the hosting activity's view model store, its
 * default creation extras, or its default view model factory, so the view model lookup is built
 * from activity-level objects.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStore;

public final class RequireActivityProvider extends LambdaBase implements Action {
   /**
    * Selects which activity object invoke returns on each call.
    */
   public final int kind;
   public final ViewBindingDialogFragment fragment;

   public RequireActivityProvider(ViewBindingDialogFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Kind 0 yields the store, 1 the creation extras, and any other value the factory; each call
      // goes through requireActivity, which throws IllegalStateException when the fragment has no
      // activity.
      switch (this.kind) {
         case 0:
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;

         case 1:
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();

         default:
            ViewModelProvider.Factory viewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(viewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");

            return viewModelProviderFactory;
      }
   }
}
