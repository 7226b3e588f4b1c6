/*
 * Supplies the ViewModelStore, default CreationExtras or default factory of a sort dialog's host
 * activity, chosen by the variant fixed at construction.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.pelvefen.music.dialogs.bottomsheet.sort.SortDialog;
import androidx.lifecycle.ViewModelStore;

public final class SortDialogStoreProvider extends LambdaBase implements Action {
    public final SortDialog dialog;
    public final int variant;

    public SortDialogStoreProvider(SortDialog dialog, int id) {
        super(0);
        this.variant = id;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Variant 0 returns the store, 1 the creation extras, any other value the factory;
        // requireActivity throws if the dialog is detached.
        switch (this.variant) {
            case 0: {
                ViewModelStore viewModelStore = dialog.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1: {
                return dialog.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = dialog.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }
}
