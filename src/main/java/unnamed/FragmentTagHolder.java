/*
 * Passes a fragment and a string straight to FragmentTagBase, adding nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTagHolder extends FragmentTagBase {
    public FragmentTagHolder(Fragment fragment, String str) {
        super(fragment, str);
    }
}
