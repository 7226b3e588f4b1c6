/*
 * Acts as the initializer for the two lazy values that SortPreferenceViewModel builds in its
 * constructor, with type selecting which one. It keeps the owner and the view model so that the
 * work runs on first access rather than at construction.
 */
package unnamed;

public final class LazyViewModelInit implements Action {

    public final ActionBase2 owner;
    public final SortPreferenceViewModel viewModel;
    public final int type;

    public LazyViewModelInit(ActionBase2 viewBase, SortPreferenceViewModel sortPreferenceViewModel, int i) {
        type = i;
        owner = viewBase;
        viewModel = sortPreferenceViewModel;
    }

    @Override
    public final Object invoke() {
        // Type 0 builds the SortedListState. Any other type initializes the owner first and then returns
        // the sortViewModel value.
        switch (this.type) {
            case 0:
                Action2 application = (Action2) owner.tempFirst;
                SortPreferenceViewModel viewModel = this.viewModel;
                MediaRepository storage = viewModel.sortPreferenceStorage;
                // sortPreferenceStorage is a mutable field assigned after construction. If it is
                // still null when the lazy value is first read, the call below reports that
                // property by name.
                if (storage != null) {
                    return new SortedListState(application, storage, viewModel.sortSettings);
                }
                Intrinsics.throwUninitializedPropertyAccessException("sortPreferenceStorage");
                // The throw ends the branch for the compiler; if it were ever reached, throwing
                // null would itself raise NullPointerException.
                throw null;
            default:
                // Reading sortViewModel here forces the type 0 lazy value to be built, after
                // ensureInitialized has run on the owner.
                this.owner.ensureInitialized();
                return (SortedListState) this.viewModel.sortViewModel.getValue();
        }
    }
}
