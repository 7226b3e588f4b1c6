/*
 * Supplies one object from the fragment's host activity on each invoke call, and kind picks which
 * one: the ViewModelStore, the default creation extras, or the default ViewModelProvider.Factory.
 * requireActivity is called inside invoke, so the activity is looked up only when invoked, not at
 * construction.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class ActivityStoreProvider extends LambdaBase implements Function0 {
    /**
     * 0 gives the store, 1 the creation extras, and any other value the factory.
     */
    public final int kind;
    public final QueueFragment fragment;

    public ActivityStoreProvider(QueueFragment queueFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = queueFragment;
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
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
