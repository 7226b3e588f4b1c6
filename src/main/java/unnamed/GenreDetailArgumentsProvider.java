/*
 * Supplies values to a GenreDetailFragment through one invoke entry point, with the caseId fixed
 * at construction choosing the result: case 0 returns the fragment's arguments Bundle, and any
 * other case returns the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.fragments.detail.genre.GenreDetailFragment;

public final class GenreDetailArgumentsProvider extends LambdaBase implements Action {
    public final int caseId;
    public final GenreDetailFragment fragment;

    public GenreDetailArgumentsProvider(GenreDetailFragment genreDetailFragment, int i) {
        super(0);
        this.caseId = i;
        this.fragment = genreDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Throws instead of returning null, so callers of case 0 never receive a null
                // Bundle.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            default:
                return this.fragment;
        }
    }
}
