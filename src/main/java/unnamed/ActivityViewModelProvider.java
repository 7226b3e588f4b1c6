/*
 * Answers each invoke with one piece of the host activity's view-model plumbing, chosen by kind: 0
 * gives the activity's ViewModelStore, 1 its default creation extras, 2 its default factory, and
 * any other kind the sheet itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final AddToPlaylistSheet owner;

    public ActivityViewModelProvider(AddToPlaylistSheet addToPlaylistSheet, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.owner = addToPlaylistSheet;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 call requireActivity on every invoke, so they need the sheet attached to an
        // activity at call time; the default kind never touches the activity.
        switch (this.kind) {
            case 0:
                ViewModelStore viewModelStore = this.owner.requireActivity().getViewModelStore();
                u456u593.ǎ(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.requireActivity().getDefaultViewModelProviderFactory();
                u456u593.ǎ(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                return this.owner;
        }
    }
}
