/*
 * Hilt base for the artist-separator symbols sheet. It wraps the host context once and lazily
 * creates one ComponentManager. On first attach it pulls a song repository and the app settings
 * from the app component. Both onAttach overloads prepare the wrapper before inject, and the
 * shared injected flag keeps the two repository and settings lookups to a single pass. getContext
 * and the layout inflater afterwards supply the component-aware wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.dialogs.splitsymbols.MultipleArtistsSymbolsSheetDialog;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Fills musicRepository and preferences on first attach. The concrete class must be
 * MultipleArtistsSymbolsSheetDialog or the cast throws.
 */
public abstract class HiltMultipleArtistsDialogBase extends TokenRuleDialog implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    /**
     * Volatile so callers passing the unlocked null check in generatedComponent see a manager
     * fully built under componentManagerLock.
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
        // If a wrapper is already cached, it must unwrap to this activity, or checkArgument
        // receives false with the retained-fragment message.
        MathUtils.checkArgument(wrappedContext == null
                        || ComponentManager.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    public final void inject() {
        if (!injected) {
            // Set first, so both fields are assigned exactly once even though both attach
            // overloads call inject.
            injected = true;
            MultipleArtistsSymbolsSheetComponent sheetComponent = (MultipleArtistsSymbolsSheetComponent) generatedComponent();
            TokenRuleDialog dialog = (MultipleArtistsSymbolsSheetDialog) this;
            // Both values come from the same app component, reached through the screen component's
            // component field.
            AppComponent appComponent = ((ScreenComponent) sheetComponent).component;
            dialog.musicRepository = (SongRepository) appComponent.songRepository.get();
            dialog.preferences = (AppSettings) appComponent.context.get();
        }
    }

    @Override
        public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the superclass inflater whose context is a component-aware wrapper
        // around it.
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
        public final Context getContext() {
        // Null when detached and the fix is active; otherwise the cached wrapper, built on demand.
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
            // Computed only alongside the first wrapper, so the getContext behaviour for this
            // sheet is settled at that moment.
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }
}
