/*
 * Zero-argument supplier whose result is chosen by classId. Id 0 gives the holder's activity
 * ViewModelStore, 1 that activity's default creation extras, 2 its default
 * ViewModelProvider.Factory, and any other id returns the holder itself. Ids 0 to 2 together
 * supply the store, extras and factory a ViewModelProvider needs to hand out view models scoped to
 * the activity rather than to the holder.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelSupplier extends LambdaBase implements Action {
    public final int classId;
    public final LyricsFragmentHolder type;

    public ActivityViewModelSupplier(LyricsFragmentHolder holder, int i2) {
        super(0);
        this.classId = i2;
        this.type = holder;
    }

    @Override
    public final Object invoke() {
        int i2 = this.classId;
        LyricsFragmentHolder lyricsFragmentHolder = this.type;
        // Store and factory pass through checkNotNullExpressionValue, which throws rather than
        // letting a null escape; the extras in case 1 are returned without that check.
        switch (i2) {
            case 0:
                ViewModelStore viewModelStore = lyricsFragmentHolder.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return lyricsFragmentHolder.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = lyricsFragmentHolder.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 3:
                return lyricsFragmentHolder;
            case 4:
                return lyricsFragmentHolder;
            default:
                return lyricsFragmentHolder;
        }
    }
}
