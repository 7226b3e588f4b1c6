/*
 * Holds a solver goal as an ordered list of variables plus a constant, where each variable carries
 * a nine-slot strength vector compared from index 8 down. pickPivot scans the list for the lowest
 * vector whose leading non-zero entry is negative. updateFromRow substitutes another row into the
 * goal, adding scaled strengths and dropping any variable whose vector becomes all zero.
 * variableHelper works as a shared cursor, since pickPivot, updateFromRow and toString each point
 * its current field at the variable being handled.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRow extends BaseRow {

    /**
     * Number of live entries at the front of variables; slots from size onward are ignored.
     */
    public int size;
    public SolverVariable[] variables;
    public CastApi variableHelper;

    public GoalRow(MediaInfoBinder linearSystem) {
        super(linearSystem);
    }

    @Override
    public final SolverVariable pickPivot(boolean[] excludeVariables) {
        // Example: a candidate whose top entries are k8 0 and k7 -2 is accepted first; a later one
        // with 0 and -3 is lower at k7 and replaces it. A replacement is always lower at the first
        // differing index, so its leading non-zero entry is negative too. Returns null when no
        // variable qualifies.
        SolverVariable pivot = null;
        int bestIndex = -1;

        for (int i = 0; i < this.size; i++) {
            SolverVariable variable = this.variables[i];

            // Skip variables to be excluded
            if (!excludeVariables[variable.id]) {
                // excludeVariables is indexed by variable id, so it must be longer than every id
                // in the list.
                CastApi api = this.variableHelper;
                api.current = variable;

                // Until a pivot exists, a variable whose leading non-zero entry is positive, or
                // whose vector is all zero, is skipped.
                if (bestIndex == -1) {
                    // Accept the first variable whose highest non-zero strength is negative
                    int k = 8;
                    while (k >= 0) {
                        float strength = ((SolverVariable) api.current).goalStrengthVector[k];
                        if (strength > 0f) {
                            break;
                        }
                        if (strength < 0f) {
                            pivot = variable;
                            bestIndex = i;
                            break;
                        }
                        k--;
                    }
                } else if (pivot != null) {
                    // Prefer the variable whose strengths compare lower, highest strength first
                    int k = 8;
                    // Equal entries move the scan to the next lower index, and an identical vector
                    // keeps the earlier pivot.
                    while (true) {
                        if (k < 0) {
                            break;
                        }
                        float strength = pivot.goalStrengthVector[k];
                        float varStrength = ((SolverVariable) api.current).goalStrengthVector[k];
                        if (varStrength != strength) {
                            if (varStrength < strength) {
                                pivot = variable;
                                bestIndex = i;
                            }
                            break;
                        }
                        k--;
                    }
                }
            }
        }
        return bestIndex != -1 ? this.variables[bestIndex] : null;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem system, BaseRow row, boolean removeFromSystem) {
        // A row without a head adds nothing; otherwise the head is replaced by the row's remaining
        // terms.
        SolverVariable rowHead = row.head;
        if (rowHead == null) {
            return;
        }

        float[] rowStrengths = rowHead.goalStrengthVector;
        RowVariables rowVars = row.entries;
        int varCount = rowVars.size();

        for (int i = 0; i < varCount; i++) {
            SolverVariable var = rowVars.getVariable(i);
            float coefficient = rowVars.getVariableValue(i);
            CastApi api = this.variableHelper;
            api.current = var;

            // Variables already in the goal get the head's strengths times their coefficient
            // added, and entries under 1e-4 in magnitude snap to 0 to absorb float noise. Example:
            // strength 1, head strength 2 and coefficient -0.5 give 0.
            if (var.inGoal) {
                boolean epsilonZeroed = true;
                for (int k = 0; k < 9; k++) {
                    float[] goalStrengths = ((SolverVariable) api.current).goalStrengthVector;
                    float newStrength = goalStrengths[k] + (rowStrengths[k] * coefficient);
                    goalStrengths[k] = newStrength;

                    if (Math.abs(newStrength) < 1E-4f) {
                        ((SolverVariable) api.current).goalStrengthVector[k] = 0f;
                    } else {
                        epsilonZeroed = false;
                    }
                }

                // If all nine entries snapped to zero, the variable no longer affects the goal and
                // is removed from the GoalRow held in variableHelper.owner.
                if (epsilonZeroed) {
                    GoalRow owner = (GoalRow) api.owner;
                    owner.removeVariable((SolverVariable) api.current);
                }
            } else {
                // A variable not yet in the goal gets a fresh vector of the head's strengths times
                // the coefficient, with the same snapping, and joins even if that vector is all
                // zero.
                for (int k = 0; k < 9; k++) {
                    float strength = rowStrengths[k];
                    if (strength != 0f) {
                        float value = strength * coefficient;
                        if (Math.abs(value) < 1E-4f) {
                            value = 0f;
                        }
                        ((SolverVariable) api.current).goalStrengthVector[k] = value;
                    } else {
                        ((SolverVariable) api.current).goalStrengthVector[k] = 0f;
                    }
                }
                addVariable(var);
            }

            // For each entry, the constant grows by the row constant times that entry's
            // coefficient.
            this.constant += row.constant * coefficient;
        }

        // The head is removed last, after its strengths have been spread over the row's terms.
        removeVariable(rowHead);
    }

    public final void addVariable(SolverVariable var) {
        // A full array doubles its capacity before the append.
        if (this.size + 1 > this.variables.length) {
            SolverVariable[] newArray = Arrays.copyOf(this.variables, this.variables.length * 2);
            this.variables = newArray;
            SolverVariable[] finalArray = Arrays.copyOf(newArray, this.variables.length * 2);
        }

        SolverVariable[] vars = this.variables;
        vars[this.size] = var;
        this.size++;

        if (this.size > 1) {
            int variableId = var.id;
        }

        // Marking membership makes updateFromRow add to this vector instead of overwriting it, and
        // the variable also records this row.
        var.inGoal = true;
        var.addToRow(this);
    }

    public final void removeVariable(SolverVariable variable) {
        // Searches by identity and shifts later entries left to keep their order. Only the first
        // match is removed, and a variable that is absent leaves the row unchanged.
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == variable) {
                for (int j = i; j < this.size - 1; j++) {
                    SolverVariable[] vars = this.variables;
                    vars[j] = vars[j + 1];
                }
                this.size--;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String str = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            // Rendering each variable moves the shared cursor, so afterwards
            // variableHelper.current points at the last entry.
            this.variableHelper.current = this.variables[i];
            str = str + this.variableHelper + " ";
        }
        return str;
    }
}
