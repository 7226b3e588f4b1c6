/*
 * Hilt base for LenientNavHostFragment. Unlike its sibling bases, it keeps its state private and
 * leaves most methods overridable. The ComponentManager is created lazily through
 * obtainComponentManager, which calls the createComponentManager hook at most once. Both onAttach
 * overloads build the context wrapper before inject, and getContext and the layout inflater hand
 * that wrapper out. The injected flag limits component resolution to the first attach.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.extensions.LenientNavHostFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltNavHostFragmentBase extends NavHostFragmentBase implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix = false;
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Returns the same lazily created manager that generatedComponent reads from, so both paths
     * share one instance.
     */
    public GeneratedComponentManager componentManager() {
        return obtainComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * Double-checked locking on the volatile field: the common path takes no lock, and the
     * re-check inside the lock stops two threads from each creating a manager.
     */
    public final ComponentManager obtainComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Non-final hook used only by obtainComponentManager; an override is called at most once per
     * instance.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper from an earlier attach must unwrap to the activity now attaching, or
        // checkArgument receives false with the retained-fragment message.
        MathUtils.checkArgument(
                wrappedContext == null || ComponentManager.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Set before the component is resolved, so the second attach callback skips
            // resolution.
            injected = true;
            Marker22 marker = (Marker22) generatedComponent();
            LenientNavHostFragment fragment = (LenientNavHostFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // While detached, returns null unless disableGetContextFix was true when the wrapper was
        // built; then it returns the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentGetContextFix.fixViewModelProviderFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The field is typed ContextWrapper, but the value is cast to FragmentContextWrapper,
            // so a different return type from createContextWrapper throws here.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
