/*
 * Variable of a linear equation solver, tracking its type, id, value and the rows that mention it.
 * Rows register through addClause and removeClause; setFinalValue and updateReferencesWithOwner
 * notify every registered row then forget them, and reset readies the object for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
   public ConstraintType type;
   public int id;
   public int goalIndex;
   public float computedValue;
   public boolean inGoal;
   public int usageCount;
   public boolean isFinalValue;
   /**
    * Nine entries each; reset zeroes goalStrengths but leaves strengths as they are.
    */
   public final float[] strengths;
   public final float[] goalStrengths;
   public SolverRow[] clauses;
   public int numClauses;
   public int numGoalClauses;

   public SolverVariable(ConstraintType type) {
      this.type = type;
      this.id = -1;
      this.goalIndex = -1;
      this.usageCount = 0;
      this.isFinalValue = false;
      this.strengths = new float[9];
      this.goalStrengths = new float[9];
      // Starts with room for 16 rows; only the first numClauses slots are live.
      this.clauses = new SolverRow[16];
      this.numClauses = 0;
      this.numGoalClauses = 0;
   }

   public final void addClause(SolverRow row) {
      // A row already present, compared by identity, is not added twice.
      for (int index = 0; index < this.numClauses; ++index) {
         if (this.clauses[index] == row) {
            return;
         }
      }

      // When full, capacity doubles, e.g. the 17th row grows the array from 16 to 32.
      if (this.numClauses >= this.clauses.length) {
         SolverRow[] current = this.clauses;
         this.clauses = Arrays.copyOf(this.clauses, current.length * 2);
      }

      this.clauses[this.numClauses] = row;
      ++this.numClauses;
   }

   public final void removeClause(SolverRow row) {
      // Rows after the removed one shift left to keep their order; a row not present leaves the
      // list unchanged.
      for (int index = 0; index < this.numClauses; ++index) {
         if (this.clauses[index] == row) {
            int current = index;

            // Shift the remaining rows one slot to the left.
            for (int last = this.numClauses - 1; current < last; ) {
               SolverRow[] rows = this.clauses;
               int next = current + 1;
               rows[current] = rows[next];
               current = next;
            }

            --this.numClauses;
            return;
         }
      }

   }

   public final void reset() {
      this.type = ConstraintType.UNKNOWN;
      this.usageCount = 0;
      this.id = -1;
      this.goalIndex = -1;
      this.computedValue = 0.0F;
      this.isFinalValue = false;

      for (int index = 0; index < this.numClauses; ++index) {
         this.clauses[index] = null;
      }

      this.numClauses = 0;
      this.numGoalClauses = 0;
      this.inGoal = false;
      Arrays.fill(this.goalStrengths, 0.0F);
   }

   public final void setFinalValue(EquationSystem system, float value) {
      this.computedValue = value;
      this.isFinalValue = true;
      // The count is taken before the loop, and the list is dropped only after every row has been
      // told.
      int count = this.numClauses;
      this.goalIndex = -1;

      for (int index = 0; index < count; ++index) {
         this.clauses[index].updateFromFinalVariable(system, this, false);
      }

      this.numClauses = 0;
   }

   public final void updateReferencesWithOwner(EquationSystem system, SolverRow owner) {
      int count = this.numClauses;

      for (int index = 0; index < count; ++index) {
         this.clauses[index].updateFromRow(system, owner, false);
      }

      // Like setFinalValue, forgets all rows after notifying them, but passes the owning row
      // instead of this variable.
      this.numClauses = 0;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.id);
   }

   @Override
   public final int compareTo(Object other) {
      SolverVariable variable = (SolverVariable) other;
      // Orders by id through subtraction, e.g. ids 3 and 7 give -4.
      return this.id - variable.id;
   }
}
