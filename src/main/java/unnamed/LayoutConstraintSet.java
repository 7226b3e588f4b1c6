package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.HashMap;

/**
 * A ConstraintSet whose constraints are reachable by view id after cloneFrom (ConstraintSet keeps
 * its own map private); a change to one of them is a change to the set.
 */
public final class LayoutConstraintSet extends ConstraintSet {
    public final HashMap constraints = new HashMap();

    /** Takes the constraints of layout's children, as clone does. */
    public final void cloneFrom(ConstraintLayout layout) {
        clone(layout);
        constraints.clear();
        for (int id : getKnownIds()) {
            constraints.put(id, getConstraint(id));
        }
    }
}
