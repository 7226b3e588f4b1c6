package unnamed;

import androidx.fragment.app.au30c;

/**
 * Adds no members; it only passes its constructor arguments to the superclass.
 */
public abstract class FragmentStateEntry extends pu2dfa {
    public FragmentStateEntry(au30c delegatingWrapper, String str) {
        super(delegatingWrapper, str);
    }
}
