/*
 * Hilt base for the song list screen. It wraps the host context once, lazily creates one
 * ComponentManager, and on first attach gives the SongListFragment subclass its songListManager
 * from the screen component's provider. Injection is written inline in both onAttach overloads.
 * Those overloads share the injected flag and always build the context wrapper before resolving
 * the component. The wrapper is then served by getContext and the layout inflater.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltParcelableFragment2<T extends Parcelable> extends SelectableListFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    /**
     * Volatile so the unlocked check in generatedComponent sees a manager fully built under
     * componentManagerLock; creation happens at most once.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            // Flag first, so whichever overload runs second does not query the provider again and
            // the first manager stays in place.
            injected = true;
            SongListMarker songListComponent = (SongListMarker) generatedComponent();
            ((SongListFragment) this).songListManager =
                    (SongListManager) ((ScreenComponent) songListComponent).songListManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrappedContext = contextWrapper;
        // With a cached wrapper, the activity it unwraps to must be this one, or checkArgument is
        // handed false with the retained-fragment message.
        MathUtils.checkArgument(wrappedContext == null
                        || ComponentManager.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            SongListMarker songListComponent = (SongListMarker) generatedComponent();
            ((SongListFragment) this).songListManager =
                    (SongListManager) ((ScreenComponent) songListComponent).songListManagerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context wraps the original, so inflated views
        // resolve through the component-aware context.
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null while detached unless disableGetContextFix was true when the wrapper was built; in
        // that case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentGetContextFix.fixViewModelProviderFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (contextWrapper == null) {
            // Built from the base context only while contextWrapper is null; the fix flag is
            // computed from that same context at the same time.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }
}
