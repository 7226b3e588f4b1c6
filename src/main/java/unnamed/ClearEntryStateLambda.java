package unnamed;

import androidx.navigation.NavBackStackEntry;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Kind 3 of ViewModelFactoryLambda, moved out unchanged with its constructor: the navigation
// library's FragmentNavigator lambda that clears a fragment's back-stack entries through its
// internal view model, over names that library keeps private. No app code creates it.
public final class ClearEntryStateLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object source;

    /**
     * Always kind 3. The entry and LogUtils arguments are not kept; only the handler and the
     * fragment are stored.
     */
    public ClearEntryStateLambda(NavBackStackEntry navBackStackEntry, NavBackStackHandler navBackStackHandler, LogUtils logUtils, androidx.fragment.app.Fragment fragment) {
        super(0);
        this.kind = 3;
        this.owner = navBackStackHandler;
        this.source = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                NavBackStackHandler navBackStackHandler = (NavBackStackHandler) this.owner;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.source;
                // Calls removeEntry for every entry in the list read at this point. An empty list
                // removes nothing and still returns Unit.
                for (NavBackStackEntry navBackStackEntry : (Iterable<NavBackStackEntry>) navBackStackHandler.viewModel.entries.getValue()) {
                    if (LogUtils.isLoggable()) {
                        Objects.toString(navBackStackEntry);
                        Objects.toString(fragment);
                    }
                    navBackStackHandler.removeEntry(navBackStackEntry);
                }
                // This result is not a factory, so callers of kind 3 must not cast it to one.
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
