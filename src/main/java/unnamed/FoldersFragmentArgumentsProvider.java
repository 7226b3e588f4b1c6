/*
 * Wraps a FoldersFragment in a parameterless function whose variant picks the result: variant 0
 * returns the fragment's argument Bundle, and any other value returns the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.fragments.folders.FoldersFragment;

public final class FoldersFragmentArgumentsProvider extends LambdaBase implements Action {
    public final int variant;
    public final FoldersFragment fragment;

    public FoldersFragmentArgumentsProvider(FoldersFragment foldersFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = foldersFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // A fragment created without arguments fails here with IllegalStateException
                // rather than yielding null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
