/*
 * Hilt base fragment that wraps the fragment's context in a FragmentContextWrapper and creates one
 * ComponentManager lazily under a lock. On first attach it runs a one-time injection step.
 * getContext, onGetLayoutInflater and the default view-model factory all go through that wrapper,
 * so views and view models see the component context. ensureComponentContext reads
 * super.getContext(), so it must run after super.onAttach. Concrete subclasses must be
 * ThemeFragment, or the cast in onAttach throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import dagger.hilt.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.fragments.theme.ThemeFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment4 extends BaseSettingsFragment implements GeneratedComponentManager {
    /**
     * Null until the first ensureComponentContext call, then kept for the fragment's lifetime.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent never sees a half-built
     * instance.
     */
    public volatile ComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment has lost its host
     * context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps the injection step to a
     * single run.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach so that super.getContext() is non-null when the wrapper is
        // built.
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // The component has no members to inject into this fragment
            HiltComponent component = (HiltComponent) generatedComponent();
            ThemeFragment fragment = (ThemeFragment) this;
            // Only dereferences the component, so a null component fails here with
            // NullPointerException.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // On the first attach the wrapper is null and the check passes. On later attaches the new
        // activity must be the one unwrapped from the existing wrapper, because that wrapper is
        // never rebuilt.
        Preconditions.checkState(wrapper == null || ComponentManager.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // The component has no members to inject into this fragment
            HiltComponent component = (HiltComponent) generatedComponent();
            ThemeFragment fragment = (ThemeFragment) this;
            component.getClass();
        }
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper. The flag is read from the same super context, so
        // both reflect the context present at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // First check skips the lock on the common path, and the second check stops two threads
        // from each creating a manager.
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
    public final Context getContext() {
        // Once the fragment is detached, super.getContext() is null and this returns null, unless
        // the fix is disabled, in which case the existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentGetContextFix.fixViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // Clones the inflater with a wrapper context, so views inflated for this fragment resolve
        // their context through the component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
