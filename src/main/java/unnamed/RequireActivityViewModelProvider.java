/*
 * Lazily supplies activity-scoped ViewModel pieces to a PlayerControlsFragment as a no-argument
 * Lambda chosen by id. Ids 0 and 3 give the activity's ViewModelStore, ids 1 and 4 its default
 * CreationExtras, and ids 2 and 5 its default ViewModelProvider.Factory. Any other id yields the
 * fragment itself. Every lookup goes through requireActivity at call time, which throws
 * IllegalStateException when the fragment has no activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsFragment;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class RequireActivityViewModelProvider extends Lambda implements Action {
    public final int id;
    public final PlayerControlsFragment fragment;
    
    public RequireActivityViewModelProvider(final PlayerControlsFragment fragment, final int id) {
        // Arity 0 marks invoke as taking no arguments for the Kotlin Lambda base.
        super(0);
        this.id = id;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        // Cases match exact values, so id 2 returns the activity factory, while id 6 falls to
        // default and returns the fragment.
        switch (this.id) {
            default: {
                return this.fragment;
            }
            case 5: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 4: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 3: {
                final ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 2: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
            case 1: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 0: {
                final ViewModelStore viewModelStore2 = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "requireActivity().viewModelStore");
                return viewModelStore2;
            }
        }
    }
}
