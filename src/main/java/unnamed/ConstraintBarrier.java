package unnamed;

/**
 * Barrier whose position follows one side of its widgets: barrierType 0 left, 1 right, 2 top, 3
 * bottom.
 */
public final class ConstraintBarrier extends ConstraintHelper {
    public int barrierType;
    public boolean includeAll;
    public int margin;
    public boolean resolved;

    @Override
    public final void apply(LinearSystem linearSystem, boolean z) {
        // Fills anchors in the order left, right, top, bottom so barrierType can index it
        // directly.
        ConstraintAnchor constraintAnchor = this.leftAnchor;
        this.anchors[0] = constraintAnchor;
        ConstraintAnchor constraintAnchor2 = this.topAnchor;
        this.anchors[2] = constraintAnchor2;
        ConstraintAnchor constraintAnchor3 = this.rightAnchor;
        ConstraintAnchor[] constraintAnchorArr = this.anchors;
        constraintAnchorArr[1] = constraintAnchor3;
        ConstraintAnchor constraintAnchor4 = this.bottomAnchor;
        constraintAnchorArr[3] = constraintAnchor4;

        // Every anchor gets a solver variable before the range check; types outside 0..3 then
        // return with no constraints.
        for (ConstraintAnchor constraintAnchor5 : constraintAnchorArr) {
            constraintAnchor5.runNode = linearSystem.createObjectVariable(constraintAnchor5);
        }

        int barrierType = this.barrierType;
        if (barrierType < 0 || barrierType >= 4) {
            return;
        }

        ConstraintAnchor constraintAnchor6 = this.anchors[barrierType];
        if (!this.resolved) {
            resolveBarrier();
        }
        // A resolved barrier is pinned by initial equalities only; resolved is cleared so the next
        // apply resolves again.
        if (this.resolved) {
            this.resolved = false;
            int barrierType2 = this.barrierType;
            if (barrierType2 == 0 || barrierType2 == 1) {
                // Both horizontal sides take leftInitial, so the barrier has zero width.
                linearSystem.addInitialEquality(constraintAnchor.runNode, this.leftInitial);
                linearSystem.addInitialEquality(constraintAnchor3.runNode, this.leftInitial);
                return;
            } else {
                if (barrierType2 == 2 || barrierType2 == 3) {
                    linearSystem.addInitialEquality(constraintAnchor2.runNode, this.topInitial);
                    linearSystem.addInitialEquality(constraintAnchor4.runNode, this.topInitial);
                    return;
                }
                return;
            }
        }

        boolean z2 = false;
        int i = 0;
        while (true) {
            if (i >= this.widgetCount) {
                break;
            }
            ConstraintWidget constraintWidget = this.widgets[i];
            if (this.includeAll || constraintWidget.isIncluded()) {
                int i2 = this.barrierType;
                // Any included widget stretched along the barrier's axis with both opposite
                // anchors connected rules out the stronger equality below.
                if (((i2 == 0 || i2 == 1) && constraintWidget.dimensionBehaviors[0] == DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.leftAnchor.target != null && constraintWidget.rightAnchor.target != null) || ((i2 == 2 || i2 == 3) && constraintWidget.dimensionBehaviors[1] == DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.topAnchor.target != null && constraintWidget.bottomAnchor.target != null)) {
                    z2 = true;
                    break;
                }
            }
            i++;
        }

        boolean z3 = constraintAnchor.hasValue || constraintAnchor3.hasValue;
        boolean z4 = constraintAnchor2.hasValue || constraintAnchor4.hasValue;
        // True when the barrier's own anchors on its axis already have values and no such
        // stretched widget exists.
        boolean z5 = !z2 && ((this.barrierType == 0 && z3) || ((this.barrierType == 2 && z4) || ((this.barrierType == 1 && z3) || (this.barrierType == 3 && z4))));
        // Strength 5 instead of 4 is used only in that case.
        int i3 = !z5 ? 4 : 5;

        for (int i4 = 0; i4 < this.widgetCount; i4++) {
            ConstraintWidget constraintWidget2 = this.widgets[i4];
            if (this.includeAll || constraintWidget2.isIncluded()) {
                SolverVariable createObjectVariable = linearSystem.createObjectVariable(constraintWidget2.anchors[this.barrierType]);
                ConstraintAnchor constraintAnchor7 = constraintWidget2.anchors[this.barrierType];
                constraintAnchor7.runNode = createObjectVariable;
                ConstraintAnchor constraintAnchor8 = constraintAnchor7.target;
                // A widget's margin counts only when its anchor targets this barrier; otherwise it
                // is 0.
                int margin = (constraintAnchor8 == null || constraintAnchor8.owner != this) ? 0 : constraintAnchor7.margin;
                int i5 = this.barrierType;
                // Left/top barriers get a greater-than row offset by this.margin minus the child
                // margin; right/bottom get a lower-than row offset by their sum. Example: barrier
                // margin 8 and child margin 3 give 5 and 11.
                if (i5 == 0 || i5 == 2) {
                    SolverVariable solverVariable = constraintAnchor6.runNode;
                    int i6 = this.margin - margin;
                    SolverRow createRow = linearSystem.createRow();
                    SolverVariable createSlackVariable = linearSystem.createSlackVariable();
                    createSlackVariable.usageCount = 0;
                    createRow.createRowGreaterThan(solverVariable, createObjectVariable, createSlackVariable, i6);
                    linearSystem.addConstraint(createRow);
                } else {
                    SolverVariable solverVariable = constraintAnchor6.runNode;
                    int i7 = margin + this.margin;
                    SolverRow createRow = linearSystem.createRow();
                    SolverVariable createSlackVariable = linearSystem.createSlackVariable();
                    createSlackVariable.usageCount = 0;
                    createRow.createRowLowerThan(solverVariable, createObjectVariable, createSlackVariable, i7);
                    linearSystem.addConstraint(createRow);
                }
                // The equality uses the summed offset for every type, at the strength chosen
                // above.
                linearSystem.addEquality(constraintAnchor6.runNode, createObjectVariable, margin + this.margin, i3);
            }
        }

        // Ties the opposite side to the barrier side at strength 8, then to barrierWidget's
        // anchors at 4 and 0.
        if (this.barrierType == 0) {
            linearSystem.addEquality(constraintAnchor3.runNode, constraintAnchor.runNode, 0, 8);
            linearSystem.addEquality(constraintAnchor.runNode, this.barrierWidget.rightAnchor.runNode, 0, 4);
            linearSystem.addEquality(constraintAnchor.runNode, this.barrierWidget.leftAnchor.runNode, 0, 0);
            return;
        }

        if (this.barrierType == 1) {
            linearSystem.addEquality(constraintAnchor.runNode, constraintAnchor3.runNode, 0, 8);
            linearSystem.addEquality(constraintAnchor.runNode, this.barrierWidget.leftAnchor.runNode, 0, 4);
            linearSystem.addEquality(constraintAnchor.runNode, this.barrierWidget.rightAnchor.runNode, 0, 0);
            return;
        }

        if (this.barrierType == 2) {
            linearSystem.addEquality(constraintAnchor4.runNode, constraintAnchor2.runNode, 0, 8);
            linearSystem.addEquality(constraintAnchor2.runNode, this.barrierWidget.bottomAnchor.runNode, 0, 4);
            linearSystem.addEquality(constraintAnchor2.runNode, this.barrierWidget.topAnchor.runNode, 0, 0);
            return;
        }

        if (this.barrierType == 3) {
            linearSystem.addEquality(constraintAnchor2.runNode, constraintAnchor4.runNode, 0, 8);
            linearSystem.addEquality(constraintAnchor2.runNode, this.barrierWidget.topAnchor.runNode, 0, 4);
            linearSystem.addEquality(constraintAnchor2.runNode, this.barrierWidget.bottomAnchor.runNode, 0, 0);
        }
    }

    /**
     * A barrier always passes isIncluded filters, including those in other barriers' loops.
     */
    @Override
    public final boolean isIncluded() {
        return true;
    }

    /**
     * Reports resolved, so a barrier inside another barrier counts as fixed once it has resolved.
     */
    @Override
    public final boolean isMatchParentWidth() {
        return this.resolved;
    }

    @Override
    public final boolean isMatchParentHeight() {
        return this.resolved;
    }

    /**
     * Fixes the position directly when every included widget is fixed along the barrier's axis.
     * Returns false, leaving resolved unchanged, if any is not or widgetCount is 0.
     */
    public final boolean resolveBarrier() {
        boolean z = true;

        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];

            if (this.includeAll || constraintWidget.isIncluded()) {
                if ((this.barrierType != 0 && this.barrierType != 1) || constraintWidget.isMatchParentWidth()) {
                    if ((this.barrierType != 2 && this.barrierType != 3) || constraintWidget.isMatchParentHeight()) {
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
        }

        if (z && this.widgetCount > 0) {
            int i2 = 0;
            boolean z2 = true;

            for (int i3 = 0; i3 < this.widgetCount; i3++) {
                ConstraintWidget constraintWidget2 = this.widgets[i3];
                if (this.includeAll || constraintWidget2.isIncluded()) {
                    // The first included widget seeds i2 so min/max don't start from 0.
                    if (z2) {
                        if (this.barrierType == 0) {
                            i2 = constraintWidget2.getAnchor(ConstraintSide.LEFT).getValue();
                        } else if (this.barrierType == 1) {
                            i2 = constraintWidget2.getAnchor(ConstraintSide.RIGHT).getValue();
                        } else if (this.barrierType == 2) {
                            i2 = constraintWidget2.getAnchor(ConstraintSide.TOP).getValue();
                        } else if (this.barrierType == 3) {
                            i2 = constraintWidget2.getAnchor(ConstraintSide.BOTTOM).getValue();
                        }
                        z2 = false;
                    }
                    if (this.barrierType == 0) {
                        i2 = Math.min(i2, constraintWidget2.getAnchor(ConstraintSide.LEFT).getValue());
                    } else if (this.barrierType == 1) {
                        i2 = Math.max(i2, constraintWidget2.getAnchor(ConstraintSide.RIGHT).getValue());
                    } else if (this.barrierType == 2) {
                        i2 = Math.min(i2, constraintWidget2.getAnchor(ConstraintSide.TOP).getValue());
                    } else if (this.barrierType == 3) {
                        i2 = Math.max(i2, constraintWidget2.getAnchor(ConstraintSide.BOTTOM).getValue());
                    }
                }
            }

            // Example: left values 10, 24, 16 with margin 4 give 14 for both bounds. If no widget
            // is included, the position is the margin alone.
            int i4 = i2 + this.margin;
            if (this.barrierType == 0 || this.barrierType == 1) {
                setHorizontalBounds(i4, i4);
            } else {
                setVerticalBounds(i4, i4);
            }

            this.resolved = true;
            return true;
        }

        return false;
    }

    /**
     * 0 for horizontal types, 1 for vertical, -1 for out-of-range values.
     */
    public final int getDirectionIndex() {
        if (this.barrierType == 0 || this.barrierType == 1) {
            return 0;
        }
        return (this.barrierType == 2 || this.barrierType == 3) ? 1 : -1;
    }

    @Override
    public final String toString() {
        // Produces "[Barrier] name {a, b}" from the widgets' debug names.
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
