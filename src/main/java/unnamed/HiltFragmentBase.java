/*
 * Hilt base for the lyrics editor. It lazily creates one ComponentManager, wraps the host context
 * once, and serves that wrapper from getContext and the layout inflater. On first attach it
 * assigns the EditLyricsFragment subclass's lyricsEditHelper from the screen component's
 * sixthProvider. Injection is copied into both onAttach overloads and guarded by one shared
 * injected flag. The component is only resolved after ensureComponentContext has run.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends MusicViewFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    /**
     * Volatile so a manager created under componentManagerLock is visible, fully built, to callers
     * that pass the unlocked null check.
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
            // Set before the provider is queried, so whichever overload runs second does not fetch
            // a second helper.
            injected = true;
            LyricsEvent lyricsEvent = (LyricsEvent) generatedComponent();
            ((EditLyricsFragment) this).lyricsEditHelper =
                    (ControllerHolder) ((ScreenComponent) lyricsEvent).sixthProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrappedContext = contextWrapper;
        // When a wrapper is already cached, it must unwrap to the activity now attaching;
        // otherwise checkArgument gets false and the retained-fragment message.
        MathUtils.checkArgument(wrappedContext == null
                        || ComponentManager.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            LyricsEvent lyricsEvent = (LyricsEvent) generatedComponent();
            ((EditLyricsFragment) this).lyricsEditHelper =
                    (ControllerHolder) ((ScreenComponent) lyricsEvent).sixthProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        // The clone carries a component-aware wrapper around the inflater, so views inflated by
        // this fragment see that context.
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless disableGetContextFix was set when the wrapper was
        // made; otherwise it returns the cached wrapper.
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
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same base context as the wrapper on the line above, and only on this
            // first build, so the two stay in step.
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }
}
