/*
 * Hilt base for the home screen. It wraps the host context once, lazily builds one
 * ComponentManager, and on first attach sets the HomeFragment subclass's settingsStore from the
 * app component. Both onAttach overloads call ensureComponentContext before inject, so the
 * component is resolved with the wrapper already in place. getContext and the inflater then pass
 * that wrapper to everything the fragment creates.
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

public abstract class HiltInjectedFragment extends EmptyStateFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager; at most one exists per fragment.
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
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrappedContext = contextWrapper;
        // A cached wrapper has to unwrap to the activity now attaching; if not, checkArgument is
        // given false with the retained-fragment message.
        MathUtils.checkArgument(wrappedContext == null
                        || ComponentManager.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    public final void inject() {
        if (!injected) {
            // Set before resolving, so a repeat attach call leaves settingsStore as first
            // assigned.
            injected = true;
            // The component is cast straight to ScreenComponent, and the AppSettings instance
            // comes from its app component's context provider.
            ScreenComponent songsListHost = (ScreenComponent) generatedComponent();
            ((HomeFragment) this).settingsStore =
                    (AppSettings) songsListHost.component.context.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached, returns null unless disableGetContextFix was true when the wrapper was
        // built; then the stored wrapper is returned.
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
            // Runs once: after the wrapper exists, the fix flag is not recomputed either, even if
            // the base context changes.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }
}
