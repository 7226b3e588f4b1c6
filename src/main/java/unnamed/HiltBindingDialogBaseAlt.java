/*
 * Hilt base for the metadata source bottom sheet. It wraps the host context once, creates its
 * ComponentManager lazily under a lock, and reports the sheet's outcome to the parent fragment
 * manager. Both onAttach overloads build the context wrapper before anything is resolved from the
 * component. dispatchResult reads its values from the subclass's view model at the moment it is
 * called, so whatever the user changed before closing is what the opener receives.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Dialog base whose injection resolves the component and casts this instance to
 * MusicFragment, the metadata source sheet; either cast throws on a type mismatch.
 */
public abstract class HiltBindingDialogBaseAlt<VB extends ViewBinding, AB extends ViewBinding>
        extends BaseBottomSheetFragment2<VB, AB> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    /**
     * Volatile so the unlocked first check in generatedComponent only ever sees a manager
     * completely built under componentManagerLock.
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
            // Set before resolving, so the component is resolved once even when both attach
            // overloads run for the same attach.
            injected = true;
            EmptyMarker3 injectedDialog = (EmptyMarker3) generatedComponent();
            MusicFragment dialog = (MusicFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrappedContext = contextWrapper;
        // A wrapper from an earlier attach has to unwrap to this same activity, or checkArgument
        // is handed false with the retained-fragment message.
        MathUtils.checkArgument(wrappedContext == null
                        || ComponentManager.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            EmptyMarker3 injectedDialog = (EmptyMarker3) generatedComponent();
            MusicFragment dialog = (MusicFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            // Once detached, the base context is null and this returns null, unless
            // disableGetContextFix was true when the wrapper was made; then the old wrapper is
            // returned.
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

    /**
     * Tells the sheet's opener how it ended, under the sheet's tag: the result code and, under
     * "metadata_source_fields" (which TagEditorCallbacks reads), the merged tag values (TagField names to values).
     */
    public final void dispatchResult(int resultCode) {
        // Built at call time from the view model, so calling dispatchResult twice sends two
        // snapshots, each reflecting the state at its own call.
        Bundle result = ((MusicFragment) this).getViewModel().resultBundle();
        Bundle out = new Bundle();
        out.putInt("result", resultCode);
        out.putBundle("metadata_source_fields", result);
        // String.valueOf turns a null tag into the literal key "null", so a sheet shown without a
        // tag still posts its result, under that key.
        getParentFragmentManager().setFragmentResult(String.valueOf(getTag()), out);
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later calls, including
        // those from getContext, reuse both.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
        }
    }
}
