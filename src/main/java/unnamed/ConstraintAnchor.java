/*
 * One side of a layout widget in a constraint graph. An anchor links to a target anchor with a
 * margin, and the target records the linking anchor in its dependents set, so links can be walked
 * both ways. connectTo builds a link and reset takes it down on both ends, while isValidConnection
 * decides which pairs of sides may link. getMargin picks between the normal and gone margin by
 * visibility, and value with hasValue holds a resolved position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor
{
    /**
     * Anchors that link to this one; null until the first link arrives, and set back to null once
     * the last one is removed.
     */
    public HashSet dependents = null;
    /**
     * Integer.MIN_VALUE means no gone margin is set, so getMargin falls back to margin.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public boolean hasValue;
    public int margin = 0;
    public final ConstraintWidget owner;
    public SolverVariable runNode;
    public ConstraintAnchor target;
    public final ConstraintSide type;
    public int value;

    public ConstraintAnchor(ConstraintWidget owner, ConstraintSide type) {
        this.owner = owner;
        this.type = type;
    }

    public final void connect(ConstraintAnchor target, int margin) {
        connectTo(target, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null target clears the link through reset and still reports true; forceConnection skips
     * the side check; a rejected link returns false and changes nothing.
     */
    public final boolean connectTo(ConstraintAnchor target, int margin, int goneMargin, boolean forceConnection) {
        if (target == null) {
            reset();
            return true;
        } else if (forceConnection || isValidConnection(target)) {
            this.target = target;
            // The target's dependents set is created only on first use.
            if (target.dependents == null) {
                target.dependents = new HashSet();
            }
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the owning widget of each anchor linked to this one to
     * BundleBuilder.collectDependents, along with i, the list and the solver.
     */
    public final void applyDependents( int i,  SolverSystem solverSystem, ArrayList arrayList) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                BundleBuilder.collectDependents(((ConstraintAnchor) it.next()).owner, i, arrayList, solverSystem);
            }
        }
    }

    /**
     * Returns 0 when this anchor's own widget has visibility 8. goneMargin replaces margin only
     * when it is set and the target's widget has visibility 8. Example: margin 16, goneMargin 4,
     * target widget at 8 gives 4; a target widget at any other visibility gives 16; goneMargin
     * unset gives 16.
     */
    public final int getMargin() {
        ConstraintAnchor constraintAnchor;
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneMargin;
        if (i == Integer.MIN_VALUE || (constraintAnchor = this.target) == null || constraintAnchor.owner.visibility != 8) {
            return this.margin;
        }
        return i;
    }

    public final ConstraintAnchor getTargetAnchor() {
        // The cases follow ConstraintSide's declaration order: LEFT, TOP, RIGHT and BOTTOM are
        // ordinals 1 to 4 and map to the widget's matching target; NONE, BASELINE, CENTER,
        // CENTER_X and CENTER_Y give null.
        switch (this.type.ordinal()) {
            case 1:
                return this.owner.leftTarget;
            case 2:
                return this.owner.topTarget;
            case 3:
                return this.owner.rightTarget;
            case 4:
                return this.owner.bottomTarget;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                ConstraintSide constraintSide = this.type;
                throw new AssertionError(constraintSide.name());
        }
    }

    /**
     * An anchor without a resolved value reads as 0.
     */
    public final int getValue() {
        if (!this.hasValue) {
            return 0;
        }
        return this.value;
    }

    /**
     * True as soon as one dependent's own side-target anchor on its widget reports a connection;
     * false when there are no dependents.
     */
    public final boolean isAnyDependentConnected() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((ConstraintAnchor) it.next()).getTargetAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean isValidConnection(ConstraintAnchor anchor) {
        boolean z;
        if (anchor == null) {
            return false;
        }
        ConstraintSide type2 = anchor.type;
        ConstraintSide type3 = this.type;
        // Same-side links are always allowed, except that BASELINE to BASELINE needs both widgets
        // to have a baseline.
        if (type2 == type3) {
            if (type3 != ConstraintSide.BASELINE || (anchor.owner.hasBaseline && this.owner.hasBaseline)) {
                return true;
            }
            return false;
        }
        // NONE, CENTER_X and CENTER_Y link only to their own side, which the check above covers.
        switch (type3.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                // LEFT or RIGHT accepts LEFT or RIGHT, plus CENTER_X on a guideline; for example
                // LEFT to TOP is rejected.
                z = type2 == ConstraintSide.LEFT || type2 == ConstraintSide.RIGHT;
                if (anchor.owner instanceof GuidelineWidget) {
                    if (!z && type2 != ConstraintSide.CENTER_X) {
                        return false;
                    }
                    return true;
                }
                return z;
            case 2:
            case 4:
                z = type2 == ConstraintSide.TOP || type2 == ConstraintSide.BOTTOM;
                if (anchor.owner instanceof GuidelineWidget) {
                    if (!z && type2 != ConstraintSide.CENTER_Y) {
                        return false;
                    }
                    return true;
                }
                return z;
            // BASELINE accepts any side but LEFT and RIGHT.
            case 5:
                if (type2 == ConstraintSide.LEFT || type2 == ConstraintSide.RIGHT) {
                    return false;
                }
                return true;
            // CENTER accepts any side but BASELINE, CENTER_X and CENTER_Y.
            case 6:
                if (type2 == ConstraintSide.BASELINE || type2 == ConstraintSide.CENTER_X || type2 == ConstraintSide.CENTER_Y) {
                    return false;
                }
                return true;
            default:
                ConstraintSide constraintSide = this.type;
                throw new AssertionError(constraintSide.name());
        }
    }

    /**
     * Removes this anchor from its target's dependents and drops that set once empty, then
     * restores every field to its constructor default.
     */
    public final void reset() {
        ConstraintAnchor constraintAnchor = this.target;
        if (constraintAnchor != null) {
            HashSet hashSet = constraintAnchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasValue = false;
        this.value = 0;
    }

    /**
     * Reuses the existing solver variable by resetting it; creates an UNRESTRICTED one only the
     * first time.
     */
    public final void ensureSolverNode() {
        SolverVariable solverVariable = this.runNode;
        if (solverVariable == null) {
            this.runNode = new SolverVariable(ConstraintType.UNRESTRICTED);
        } else {
            solverVariable.reset();
        }
    }

    /**
     * Marks the value as resolved, so getValue returns it instead of 0.
     */
    public final void setValue(int value2) {
        this.value = value2;
        this.hasValue = true;
    }

    @Override
    public final String toString() {
        // Prints the widget's debug name and the side, separated by a colon.
        return this.owner.debugName + ":" + this.type.toString();
    }
}
