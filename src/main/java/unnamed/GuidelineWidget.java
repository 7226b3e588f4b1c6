/*
 * A guideline widget with a single anchor: top for orientation 0, left for orientation 1. It is
 * placed by the first mode that is set, checked in this order: a fixed offset from the parent's
 * start (guideBegin), a fixed offset from the parent's end (guideEnd), or a fraction
 * (guidePercent). addToSolver turns the chosen mode into solver equations. applyConstraints reads
 * the solved anchor back into x or y and stretches the widget across the parent's other dimension.
 * setGuidePosition lets a stored value replace the mode equations for one solve.
 */
package unnamed;

public final class GuidelineWidget extends ConstraintWidget {
    /**
     * A value of -1 in guidePercent, guideBegin or guideEnd marks that mode as unused.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public ConstraintAnchor anchor = this.topAnchor;
    public int orientation = 0;
    /**
     * Set by setGuidePosition; cleared by addToSolver once it has pinned the anchor to the stored
     * value.
     */
    public boolean needsUpdate = false;

    @Override
    public void addToSolver(LinearSystem system, boolean z) {
        int i2;
        ConstraintWidget constraintWidget = this.parent;
        if (constraintWidget != null) {
            // Starts from the parent's left and right anchors, and switches to top and bottom
            // below when orientation is 0.
            ConstraintAnchor anchor = ((ConstraintWidgetContainer) constraintWidget).getAnchor(ConstraintSide.LEFT);
            ConstraintAnchor anchor2 = ((ConstraintWidgetContainer) this.parent).getAnchor(ConstraintSide.RIGHT);
            ConstraintWidget constraintWidget2 = this.parent;
            boolean z2 = true;
            // i2 becomes 1 only when the parent wraps content along the guideline's axis; that
            // enables the bounding inequalities added below.
            if (constraintWidget2 == null || constraintWidget2.dimensionBehaviors[0] != DimensionBehaviour.WRAP_CONTENT) {
                i2 = 0;
            } else {
                i2 = 1;
            }
            if (this.orientation == 0) {
                anchor = ((ConstraintWidgetContainer) this.parent).getAnchor(ConstraintSide.TOP);
                anchor2 = ((ConstraintWidgetContainer) this.parent).getAnchor(ConstraintSide.BOTTOM);
                ConstraintWidget constraintWidget3 = this.parent;
                if (constraintWidget3 == null || constraintWidget3.dimensionBehaviors[1] != DimensionBehaviour.WRAP_CONTENT) {
                    z2 = false;
                }
                i2 = z2 ? 1 : 0;
            }
            // A pending fixed position pins the anchor to its stored value instead of using the
            // mode equations, then clears the flag so later solves use the mode again.
            if (this.needsUpdate && this.anchor.hasValue) {
                SolverVariable createObjectVariable = system.createObjectVariable(this.anchor);
                system.setFixedValue(createObjectVariable, this.anchor.getValue());
                int i3 = this.guideBegin;
                if (i3 != -1) {
                    if (i2 != 0) {
                        // For a wrapping parent, keeps the parent's far edge at or beyond the
                        // guideline, at strength 5.
                        system.addGreaterThan(system.createObjectVariable(anchor2), createObjectVariable, 0, 5);
                    }
                } else if (this.guideEnd != -1) {
                    if (i2 != 0) {
                        SolverVariable createObjectVariable2 = system.createObjectVariable(anchor2);
                        system.addGreaterThan(createObjectVariable, system.createObjectVariable(anchor), 0, 5);
                        system.addGreaterThan(createObjectVariable2, createObjectVariable, 0, 5);
                    }
                }
                this.needsUpdate = false;
                return;
            }
            int i4 = this.guideBegin;
            if (i4 != -1) {
                SolverVariable createObjectVariable5 = system.createObjectVariable(this.anchor);
                // Begin mode sets the anchor to the parent's start plus guideBegin, at strength 8.
                system.addEquality(createObjectVariable5, system.createObjectVariable(anchor), this.guideBegin, 8);
                if (i2 != 0) {
                    system.addGreaterThan(system.createObjectVariable(anchor2), createObjectVariable5, 0, 5);
                }
            } else if (this.guideEnd != -1) {
                SolverVariable createObjectVariable6 = system.createObjectVariable(this.anchor);
                SolverVariable createObjectVariable7 = system.createObjectVariable(anchor2);
                // End mode sets the anchor to the parent's end minus guideEnd; for example, end
                // 400 with guideEnd 30 gives 370.
                system.addEquality(createObjectVariable6, createObjectVariable7, -this.guideEnd, 8);
                if (i2 != 0) {
                    system.addGreaterThan(createObjectVariable6, system.createObjectVariable(anchor), 0, 5);
                    system.addGreaterThan(createObjectVariable7, createObjectVariable6, 0, 5);
                }
            } else {
                // Percent mode adds a row with coefficient -1 on the guideline anchor and
                // guidePercent on the parent's end anchor; the parent's start anchor takes no part
                // in it.
                if (this.guidePercent != -1.0f) {
                    SolverVariable createObjectVariable8 = system.createObjectVariable(this.anchor);
                    SolverVariable createObjectVariable9 = system.createObjectVariable(anchor2);
                    float f = this.guidePercent;
                    SolverRow createRow = system.createRow();
                    createRow.variables.put(createObjectVariable8, -1.0f);
                    createRow.variables.put(createObjectVariable9, f);
                    system.addConstraint(createRow);
                }
            }
        }
    }

    @Override
    public boolean isSolvable() {
        return true;
    }

    @Override
    public boolean isDirty() {
        return this.needsUpdate;
    }

    @Override
    public boolean isDirtyForSolve() {
        return this.needsUpdate;
    }

    @Override
    public void applyConstraints(LinearSystem linearSystem, boolean z) {
        if (this.parent != null) {
            // Orientation 1 takes the solved value as x, with zero width and the parent's height;
            // otherwise it becomes y, with the parent's width and zero height.
            int objectVariableValue = LinearSystem.getObjectVariableValue(this.anchor);
            if (this.orientation == 1) {
                this.x = objectVariableValue;
                this.y = 0;
                setHeight(this.parent.getHeight());
                setWidth(0);
                return;
            }
            this.x = 0;
            this.y = objectVariableValue;
            setWidth(this.parent.getWidth());
            setHeight(0);
        }
    }

    public GuidelineWidget() {
        int i = 0;
        this.orientation = 0;
        // Points anchorList and every anchorArray slot at the top anchor, which matches the
        // initial orientation 0.
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        int length = this.anchorArray.length;
        while (i < length) {
            this.anchorArray[i] = this.anchor;
            i++;
        }
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintSide constraintSide) {
        // Only the two sides along the current orientation return the anchor; every other side,
        // including the centre and baseline sides, gives null.
        switch (constraintSide) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Stores the position on the anchor and marks the widget dirty, so isDirty and isDirtyForSolve
     * report true until addToSolver consumes the value.
     */
    public final void setGuidePosition(int value) {
        this.anchor.setValue(value);
        this.needsUpdate = true;
    }

    public final void setOrientation(int value) {
        // Setting the same orientation does nothing; otherwise the anchor switches between left
        // and top, and the list and every array slot are repointed to it.
        if (this.orientation != value) {
            this.orientation = value;
            this.anchorList.clear();
            if (this.orientation == 1) {
                this.anchor = this.leftAnchor;
            } else {
                this.anchor = this.topAnchor;
            }
            this.anchorList.add(this.anchor);
            for (int i = 0; i < this.anchorArray.length; i++) {
                this.anchorArray[i] = this.anchor;
            }
        }
    }
}
