/*
 * Supplies the owner objects that activity-scoped view model lookups for the playlist detail
 * fragment need, one per index. These are the activity's view model store, its creation extras and
 * its default factory, the fragment's arguments, or the fragment itself. Each call reads from the
 * fragment afresh, so the fragment must be attached to an activity when indexes 0 to 2 run.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment;
import androidx.lifecycle.ViewModelStore;

public final class PlaylistDetailOwnerLambda extends LambdaBase implements Action {
    public final int index;
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailOwnerLambda(PlaylistDetailFragment fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                // The null check carries the expression text, so a failure names its source.
                RuntimeHelpers.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                RuntimeHelpers.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 3:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Missing arguments are an error here rather than an empty bundle, since argument
                // parsing needs the keys.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
