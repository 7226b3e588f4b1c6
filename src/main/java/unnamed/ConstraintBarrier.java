/*
 * Barrier helper whose barrierType 0 to 3 picks the left, right, top or bottom anchor, filled into
 * anchors in that index order, and whose position follows the extreme of that side among its
 * widgets. apply first gives all four anchors solver variables, then tries resolveBarrier. When
 * every counted widget is already fixed on the barrier's axis, the position is computed directly
 * and pinned with initial equalities. Otherwise apply adds, for each counted widget, an inequality
 * and an equality against the widget's side, then ties the barrier's anchors to barrierWidget.
 */
package unnamed;

public final class ConstraintBarrier extends ConstraintHelper {
    /**
     * Index into anchors: 0 left, 1 right, 2 top, 3 bottom. Values outside 0 to 3 make apply stop
     * after creating the anchor variables and make getDirectionIndex return -1.
     */
    public int barrierType;
    /**
     * When true, every widget counts whatever its isIncluded result.
     */
    public boolean includeAll;
    /**
     * Added to the computed extreme in resolveBarrier and used as the offset in the rows apply
     * builds.
     */
    public int margin;
    /**
     * Set by resolveBarrier when the position could be computed directly; apply clears it after
     * pinning. isMatchParentWidth and isMatchParentHeight report it, so a barrier listing this one
     * as a widget sees it as fixed.
     */
    public boolean resolved;

    @Override
    public final void apply(LinearSystem linearSystem, boolean z) {
        ConstraintAnchor left = this.leftAnchor;
        this.anchors[0] = left;
        ConstraintAnchor top = this.topAnchor;
        this.anchors[2] = top;
        ConstraintAnchor right = this.rightAnchor;
        ConstraintAnchor[] constraintAnchorArr = this.anchors;
        constraintAnchorArr[1] = right;
        ConstraintAnchor bottom = this.bottomAnchor;
        constraintAnchorArr[3] = bottom;

        // Every anchor gets a solver variable before the type check, so even an out-of-range
        // barrierType leaves all four runNodes set.
        for (ConstraintAnchor anchor : constraintAnchorArr) {
            anchor.runNode = linearSystem.createObjectVariable(anchor);
        }

        int barrierType = this.barrierType;
        if (barrierType < 0 || barrierType >= 4) {
            return;
        }

        ConstraintAnchor position = this.anchors[barrierType];
        // An unresolved barrier gets one attempt here. On success the branch below pins the
        // position instead of building per-widget constraints.
        if (!this.resolved) {
            resolveBarrier();
        }
        if (this.resolved) {
            // Clearing the flag makes the next apply call compute the position again rather than
            // reuse this result.
            this.resolved = false;
            int barrierType2 = this.barrierType;
            if (barrierType2 == 0 || barrierType2 == 1) {
                // Both horizontal anchors are pinned to the same leftInitial value, and vertical
                // types do the same with topInitial, so the barrier has zero extent at its
                // position.
                linearSystem.addInitialEquality(left.runNode, this.leftInitial);
                linearSystem.addInitialEquality(right.runNode, this.leftInitial);
                return;
            } else {
                if (barrierType2 == 2 || barrierType2 == 3) {
                    linearSystem.addInitialEquality(top.runNode, this.topInitial);
                    linearSystem.addInitialEquality(bottom.runNode, this.topInitial);
                    return;
                }
                return;
            }
        }

        // Looks for the first counted widget that is MATCH_CONSTRAINT on the barrier's axis with
        // both opposite anchors connected. Finding one forces the weaker strength below.
        boolean hasStretchedWidget = false;
        int i = 0;
        while (true) {
            if (i >= this.widgetCount) {
                break;
            }
            ConstraintWidget constraintWidget = this.widgets[i];
            if (this.includeAll || constraintWidget.isIncluded()) {
                int type = this.barrierType;
                if (((type == 0 || type == 1) && constraintWidget.dimensionBehaviors[0] == DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.leftAnchor.target != null && constraintWidget.rightAnchor.target != null) || ((type == 2 || type == 3) && constraintWidget.dimensionBehaviors[1] == DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.topAnchor.target != null && constraintWidget.bottomAnchor.target != null)) {
                    hasStretchedWidget = true;
                    break;
                }
            }
            i++;
        }

        boolean horizontalHasValue = left.hasValue || right.hasValue;
        boolean verticalHasValue = top.hasValue || bottom.hasValue;
        // Strength 5 applies only when no such stretched widget exists and one of the barrier's
        // own anchors on its axis already has a value. For example, a type 2 barrier whose top
        // anchor has a value and no stretched child gets 5; otherwise 4.
        boolean anchorsHaveValues = !hasStretchedWidget && ((this.barrierType == 0 && horizontalHasValue) || ((this.barrierType == 2 && verticalHasValue) || ((this.barrierType == 1 && horizontalHasValue) || (this.barrierType == 3 && verticalHasValue))));
        int strength = !anchorsHaveValues ? 4 : 5;

        for (int i4 = 0; i4 < this.widgetCount; i4++) {
            ConstraintWidget constraintWidget2 = this.widgets[i4];
            if (this.includeAll || constraintWidget2.isIncluded()) {
                SolverVariable createObjectVariable = linearSystem.createObjectVariable(constraintWidget2.anchors[this.barrierType]);
                ConstraintAnchor childAnchor = constraintWidget2.anchors[this.barrierType];
                childAnchor.runNode = createObjectVariable;
                ConstraintAnchor childTarget = childAnchor.target;
                // The child's anchor margin counts only when that anchor targets this barrier
                // itself; a child constrained to anything else contributes 0.
                int margin = (childTarget == null || childTarget.owner != this) ? 0 : childAnchor.margin;
                int type = this.barrierType;
                // Types 0 and 2 get a greater-than row with offset this.margin minus the child
                // margin. Types 1 and 3 get a lower-than row with the sum. For example, margin 8
                // and child margin 3 give 5 versus 11. Each row uses its own fresh slack variable.
                if (type == 0 || type == 2) {
                    SolverVariable solverVariable = position.runNode;
                    int offset = this.margin - margin;
                    SolverRow createRow = linearSystem.createRow();
                    SolverVariable createSlackVariable = linearSystem.createSlackVariable();
                    createSlackVariable.usageCount = 0;
                    createRow.createRowGreaterThan(solverVariable, createObjectVariable, createSlackVariable, offset);
                    linearSystem.addConstraint(createRow);
                } else {
                    SolverVariable solverVariable = position.runNode;
                    int offset = margin + this.margin;
                    SolverRow createRow = linearSystem.createRow();
                    SolverVariable createSlackVariable = linearSystem.createSlackVariable();
                    createSlackVariable.usageCount = 0;
                    createRow.createRowLowerThan(solverVariable, createObjectVariable, createSlackVariable, offset);
                    linearSystem.addConstraint(createRow);
                }
                // Besides the inequality, an equality at strength 4 or 5 links the barrier's
                // position to each child's side with the summed margin, for example 8 + 3 = 11.
                linearSystem.addEquality(position.runNode, createObjectVariable, margin + this.margin, strength);
            }
        }

        // The closing blocks tie the barrier's two anchors on its axis together at strength 8.
        // They then link them to barrierWidget's anchors at strengths 4 and 0. Type 0 uses
        // barrierWidget's right, then left anchor, type 1 the reverse, and the vertical types
        // follow the same pattern.
        if (this.barrierType == 0) {
            linearSystem.addEquality(right.runNode, left.runNode, 0, 8);
            linearSystem.addEquality(left.runNode, this.barrierWidget.rightAnchor.runNode, 0, 4);
            linearSystem.addEquality(left.runNode, this.barrierWidget.leftAnchor.runNode, 0, 0);
            return;
        }

        if (this.barrierType == 1) {
            linearSystem.addEquality(left.runNode, right.runNode, 0, 8);
            linearSystem.addEquality(left.runNode, this.barrierWidget.leftAnchor.runNode, 0, 4);
            linearSystem.addEquality(left.runNode, this.barrierWidget.rightAnchor.runNode, 0, 0);
            return;
        }

        if (this.barrierType == 2) {
            linearSystem.addEquality(bottom.runNode, top.runNode, 0, 8);
            linearSystem.addEquality(top.runNode, this.barrierWidget.bottomAnchor.runNode, 0, 4);
            linearSystem.addEquality(top.runNode, this.barrierWidget.topAnchor.runNode, 0, 0);
            return;
        }

        if (this.barrierType == 3) {
            linearSystem.addEquality(top.runNode, bottom.runNode, 0, 8);
            linearSystem.addEquality(top.runNode, this.barrierWidget.topAnchor.runNode, 0, 4);
            linearSystem.addEquality(top.runNode, this.barrierWidget.bottomAnchor.runNode, 0, 0);
        }
    }

    @Override
    public final boolean isIncluded() {
        return true;
    }

    @Override
    public final boolean isMatchParentWidth() {
        return this.resolved;
    }

    @Override
    public final boolean isMatchParentHeight() {
        return this.resolved;
    }

    /**
     * Succeeds only if every counted widget reports isMatchParentWidth for horizontal types or
     * isMatchParentHeight for vertical types. Any other widget makes it return false without
     * touching the bounds.
     */
    public final boolean resolveBarrier() {
        boolean allFixed = true;

        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];

            if (this.includeAll || constraintWidget.isIncluded()) {
                if ((this.barrierType != 0 && this.barrierType != 1) || constraintWidget.isMatchParentWidth()) {
                    if ((this.barrierType != 2 && this.barrierType != 3) || constraintWidget.isMatchParentHeight()) {
                    } else {
                        allFixed = false;
                    }
                } else {
                    allFixed = false;
                }
            }
        }

        // With widgetCount 0 the barrier is never resolved, even though allFixed stays true.
        if (allFixed && this.widgetCount > 0) {
            int value = 0;
            boolean isFirst = true;

            for (int i3 = 0; i3 < this.widgetCount; i3++) {
                ConstraintWidget constraintWidget2 = this.widgets[i3];
                if (this.includeAll || constraintWidget2.isIncluded()) {
                    // The first included widget seeds value so min/max don't start from 0.
                    if (isFirst) {
                        if (this.barrierType == 0) {
                            value = constraintWidget2.getAnchor(ConstraintSide.LEFT).getValue();
                        } else if (this.barrierType == 1) {
                            value = constraintWidget2.getAnchor(ConstraintSide.RIGHT).getValue();
                        } else if (this.barrierType == 2) {
                            value = constraintWidget2.getAnchor(ConstraintSide.TOP).getValue();
                        } else if (this.barrierType == 3) {
                            value = constraintWidget2.getAnchor(ConstraintSide.BOTTOM).getValue();
                        }
                        isFirst = false;
                    }
                    // Left and top take the minimum anchor value, right and bottom the maximum.
                    // For example, LEFT values 40, 12 and 25 give 12, and with margin 8 both
                    // horizontal bounds become 20.
                    if (this.barrierType == 0) {
                        value = Math.min(value, constraintWidget2.getAnchor(ConstraintSide.LEFT).getValue());
                    } else if (this.barrierType == 1) {
                        value = Math.max(value, constraintWidget2.getAnchor(ConstraintSide.RIGHT).getValue());
                    } else if (this.barrierType == 2) {
                        value = Math.min(value, constraintWidget2.getAnchor(ConstraintSide.TOP).getValue());
                    } else if (this.barrierType == 3) {
                        value = Math.max(value, constraintWidget2.getAnchor(ConstraintSide.BOTTOM).getValue());
                    }
                }
            }

            int position = value + this.margin;
            if (this.barrierType == 0 || this.barrierType == 1) {
                setHorizontalBounds(position, position);
            } else {
                setVerticalBounds(position, position);
            }

            this.resolved = true;
            return true;
        }

        return false;
    }

    /**
     * Horizontal types map to 0, vertical types to 1, and anything else to -1.
     */
    public final int getDirectionIndex() {
        if (this.barrierType == 0 || this.barrierType == 1) {
            return 0;
        }
        return (this.barrierType == 2 || this.barrierType == 3) ? 1 : -1;
    }

    @Override
    public final String toString() {
        // Lists the debug names of all widgets up to widgetCount, counted or not, separated by
        // commas.
        String append = MathUtils.append(new StringBuilder("[Barrier] "), this.debugName, " {");

        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            if (i > 0) {
                append = MathUtils.concat(append, ", ");
            }
            append = append + constraintWidget.debugName;
        }

        return MathUtils.concat(append, "}");
    }
}
