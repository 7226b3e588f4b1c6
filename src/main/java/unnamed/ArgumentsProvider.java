/*
 * Supplies values to an artist detail fragment through one task type, with the kind chosen at
 * construction picking the result. Kind 0 returns the fragment's argument bundle, and any other
 * kind returns the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;

public final class ArgumentsProvider extends LambdaBase implements Task {
    public final int kind;
    public final ArtistDetailFragment fragment;

    public ArgumentsProvider(ArtistDetailFragment artistDetailFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = artistDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Missing arguments fail at once here instead of returning null, so any caller of
                // kind 0 always gets a non-null bundle.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
