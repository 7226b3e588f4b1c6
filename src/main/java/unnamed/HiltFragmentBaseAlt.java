/*
 * Hilt base for a FragmentBase subclass expected to be ExternalPlaylistDialogFragment. It lazily
 * creates one ComponentManager per instance and wraps the host context once. It hands that wrapper
 * out through getContext and through a cloned layout inflater. Each onAttach overload prepares the
 * wrapper before resolving the component, and the injected flag keeps that resolution to the first
 * attach only.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBaseAlt extends FragmentBase implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    /**
     * Volatile, and created only under componentManagerLock after a second null check, so two
     * threads never end up with different managers.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, which can both run during one attach.
     */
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
            // Flag first, so the component is resolved once per instance whichever overload
            // reaches this block first.
            injected = true;
            PlaylistMarker playlistMarker = (PlaylistMarker) generatedComponent();
            ExternalPlaylistDialogFragment injectedFrag = (ExternalPlaylistDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrappedContext = contextWrapper;
        // Rejects an attach to a different activity than the one the cached wrapper unwraps to, by
        // passing false to checkArgument with the retained-fragment message.
        MathUtils.checkArgument(wrappedContext == null
                        || ComponentManager.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            PlaylistMarker playlistMarker = (PlaylistMarker) generatedComponent();
            ExternalPlaylistDialogFragment injectedFrag = (ExternalPlaylistDialogFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater's context for the component and returns a clone, leaving
        // the superclass inflater itself unchanged.
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // With the base context gone and the fix active, callers get null instead of a wrapper for
        // an activity the fragment has left.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory and this fragment to FragmentGetContextFix, and
        // returns whatever that produces.
        return FragmentGetContextFix.fixViewModelProviderFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (contextWrapper == null) {
            // The null check ties the wrapper and disableGetContextFix to the first base context
            // seen; later calls change neither.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }
}
