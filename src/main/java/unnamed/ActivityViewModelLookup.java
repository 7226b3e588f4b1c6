/*
 * Returns one value chosen by mode, read from the fragment at call time: its activity's
 * ViewModelStore (0), default creation extras (1) or default provider factory (2), the fragment's
 * argument Bundle (3), or for any other mode the fragment itself. Modes 0 to 2 go through
 * requireActivity, so they need the fragment attached to an activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;

import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelLookup extends LambdaBase implements Action {

    public final int mode;
    public final EditLyricsFragment fragment;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory viewModelFactory3GetDefaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(viewModelFactory3GetDefaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return viewModelFactory3GetDefaultViewModelProviderFactory;
            case 3:
                EditLyricsFragment editLyricsFragment = fragment;
                Bundle arguments = editLyricsFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Mode 3 throws rather than returning null, so whatever uses this value always
                // gets a real Bundle.
                throw new IllegalStateException("Fragment " + editLyricsFragment + " has null arguments");
            default:
                return fragment;
        }
    }

    public ActivityViewModelLookup(EditLyricsFragment editLyricsFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = editLyricsFragment;
    }
}
