/*
 * Injects the genre detail screen through Hilt. It wraps the host context once and creates one
 * ComponentManager per fragment on first use. A one-time injection fills the GenreDetailFragment
 * subclass's managerHolder and mediaRepository. Both onAttach overloads call
 * ensureComponentContext before inject, so the wrapper exists before the component is resolved.
 * After that, getContext and the layout inflater hand that wrapper to everything built in the
 * fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.fragments.detail.genre.GenreDetailFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class GenreDetailFragmentBase<T> extends ParameterizedFragmentBase<T> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built under
     * componentManagerLock; the inner re-check keeps it to one per fragment.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set together with componentContext from the same base context; when true, getContext keeps
     * serving the wrapper after the base context is gone.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrappedContext = componentContext;
        // If componentContext already exists, the activity it unwraps to must be this one, or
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
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        if (!injected) {
            // Set before the component is resolved, so the second attach callback, or any repeat
            // call, leaves the injected fields as they are.
            injected = true;
            GenreDetailMarker marker = (GenreDetailMarker) generatedComponent();
            GenreDetailFragment fragment = (GenreDetailFragment) this;
            ScreenComponent screenComponent = (ScreenComponent) marker;
            fragment.managerHolder = (ManagerHolder) screenComponent.thirdProvider.get();
            fragment.mediaRepository = (MediaRepository) screenComponent.component.mediaRepository.get();
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, so this returns null unless
        // disableGetContextFix was true when the wrapper was built; in that case the cached
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentGetContextFix.fixViewModelProviderFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
