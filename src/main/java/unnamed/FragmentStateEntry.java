/*
 * Abstract base that only passes a fragment and a string to pu2dfa's constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateEntry extends pu2dfa {
    public FragmentStateEntry(Fragment delegatingWrapper, String str) {
        super(delegatingWrapper, str);
    }
}
