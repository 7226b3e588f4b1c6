/*
 * Supplies the parts needed to look up activity-scoped view models for a TagEditorFragment, and
 * index chooses what invoke returns: 0 gives the activity's ViewModelStore, 1 its default creation
 * extras, 2 its default factory, and any other value the host fragment itself. Every activity
 * branch calls requireActivity, so invoking one before the fragment is attached throws.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import androidx.lifecycle.ViewModelStore;

public final class FragmentStoreLookup extends LambdaBase implements Action {
    public final int index;
    public final TagEditorFragment host;

    public FragmentStoreLookup(TagEditorFragment host, int index) {
        super(0);
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Index is fixed at construction, so each instance always answers with the same kind of
        // object.
        switch (this.index) {
            case 0:
                ViewModelStore viewModelStore = this.host.requireActivity()
                        .getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore,
                        "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return this.host.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.host
                        .requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                return this.host;
        }
    }
}
