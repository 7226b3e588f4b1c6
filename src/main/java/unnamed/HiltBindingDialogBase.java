/*
 * Base for the media item menu bottom sheet. It attaches a component-aware context and, on first
 * attach, gives the MediaItemMenuDialog subclass a menu handler created by the screen component.
 * generatedComponent builds one ComponentManager per instance, using double-checked locking.
 * ensureComponentContext wraps the base context once and sets disableGetContextFix at the same
 * moment. Injection is written inline in each onAttach overload, and both copies share the
 * injected flag.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.dialogs.bottomsheet.menu.MediaItemMenuDialog;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBindingDialogBase<VB extends ViewBinding, AB extends ViewBinding>
        extends BaseBottomSheetFragment2<VB, AB> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    /**
     * Null until generatedComponent first runs; volatile so a manager created under
     * componentManagerLock is seen fully built by the unlocked first check.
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
            // Flag first, so whichever onAttach overload runs second skips this block and
            // createMenuHandler is called once per instance.
            injected = true;
            MarkerInterface2 injectedDialog = (MarkerInterface2) generatedComponent();
            ((MediaItemMenuDialog) this).menuHandler = ((ScreenComponent) injectedDialog).createMenuHandler();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrappedContext = contextWrapper;
        // With an existing wrapper, the activity it unwraps to must be the one now attaching;
        // otherwise checkArgument receives false with the retained-fragment message.
        MathUtils.checkArgument(wrappedContext == null
                        || ComponentManager.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            MarkerInterface2 injectedDialog = (MarkerInterface2) generatedComponent();
            ((MediaItemMenuDialog) this).menuHandler = ((ScreenComponent) injectedDialog).createMenuHandler();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper built around it, so views inflated for this sheet get
        // the component-aware context rather than the plain one.
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only when the base context is gone and the fix is active; otherwise the cached
        // wrapper, created here on demand if it does not exist yet.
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
        // The null check means the wrapper and the flag are fixed by the first caller and are
        // never rebuilt for this instance.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }
}
