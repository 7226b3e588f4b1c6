/*
 * Supplies, for a menu dialog, one of its hosting activity's view-model objects, chosen by
 * sourceIndex each time invoke runs.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.pelvefen.music.dialogs.bottomsheet.menu.MediaItemMenuDialog;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelOwnerSupplier extends LambdaBase implements Action {
    public final int sourceIndex;
    public final MediaItemMenuDialog dialog;

    public ViewModelOwnerSupplier(MediaItemMenuDialog dialog, int sourceIndex) {
        super(0);
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the activity's ViewModelStore, 1 its default creation extras, 2 its
        // default factory, and any other index the dialog itself.
        switch (this.sourceIndex) {
            case 0:
                // requireActivity throws when the dialog is not attached to an activity, so
                // indexes 0 to 2 work only while it is attached.
                ViewModelStore store = this.dialog.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            case 1:
                return this.dialog.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory factory = this.dialog.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            default:
                return this.dialog;
        }
    }
}
