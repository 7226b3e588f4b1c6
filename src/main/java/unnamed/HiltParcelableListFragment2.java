/*
 * Hilt base for the genres grid. It wraps the host context once, lazily builds one
 * ComponentManager, and on first attach sets the GenresFragment subclass's gridCountManager from
 * the app component's grid count preferences. Both onAttach overloads call ensureComponentContext
 * before inject, so the wrapper is ready when the component is resolved. getContext and the layout
 * inflater then hand that wrapper to the fragment's views.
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

public abstract class HiltParcelableListFragment2<T extends Parcelable> extends BaseGridFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    /**
     * Volatile so a manager built under componentManagerLock is seen complete by the unlocked
     * check in generatedComponent.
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
        // A wrapper cached from an earlier attach must unwrap to this activity, or checkArgument
        // receives false with the retained-fragment message.
        MathUtils.checkArgument(
                wrappedContext == null
                        || ComponentManager.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    public final void inject() {
        if (!injected) {
            // Set before resolving, so gridCountManager is assigned once even though both attach
            // overloads call inject.
            injected = true;
            // The component is cast to SharedMarker, then to ScreenComponent; either cast throws
            // ClassCastException on a mismatch, after the flag is already set.
            SharedMarker genresComponent = (SharedMarker) generatedComponent();
            ((GenresFragment) this).gridCountManager =
                    (GridCountPreferences) ((ScreenComponent) genresComponent).component.gridCountPreferences.get();
        }
    }

    @Override
        public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
        public final Context getContext() {
        // Detached with the fix active gives null; otherwise the cached wrapper is returned, built
        // here if still missing.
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
            // Only the first call builds the wrapper and decides disableGetContextFix; afterwards
            // both stay fixed for this fragment.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }
}
