/*
 * Runs when one of three inputs produces a new value, reads the current values of the other two
 * and, only when both are non-null, calls combiner with all three and sets the result on an
 * output. kind is fixed by which constructor runs. It decides which argument slot of combiner the
 * incoming value fills and which field receives the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class CombineTransform implements Function1 {
   public final int kind;
   public final Action2 target;
   public final ObservableValue sourceA;
   public final ObservableValue sourceB;
   public final Function3 combiner;

   public CombineTransform(ObservableValue sourceA, ObservableValue sourceB, Action2 target, Function3 combiner) {
      this.kind = 2;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.target = target;
      this.combiner = combiner;
   }

   public CombineTransform(ObservableValue sourceA, Action2 target, Action2 sourceB, Function3 combiner) {
      this.kind = 1;
      this.sourceA = sourceA;
      this.target = target;
      this.sourceB = sourceB;
      this.combiner = combiner;
   }

   public CombineTransform(Action2 target, ObservableValue sourceA, Action2 sourceB, Function3 combiner) {
      this.kind = 0;
      this.target = target;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.combiner = combiner;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0: the incoming value fills the first slot, and target and sourceA are read as the
      // second and third. sourceB, an Action2 in this kind, receives the result.
      switch (this.kind) {
         case 0: {
            Action2 output = (Action2)this.sourceB;
            Object first = this.target.getValue();
            Object second = this.sourceA.getValue();
            // While either other input is still null nothing is set, so the output keeps its
            // previous value until all three are present.
            if (first != null && second != null) {
               Object combined = this.combiner.invoke(value, first, second);
               output.setValue(combined);
            }

            return Unit.INSTANCE;
         }
         // Kind 1: the incoming value fills the last slot after sourceA and target, and sourceB
         // again receives the result.
         case 1: {
            Action2 output = (Action2)this.sourceB;
            Object first = this.sourceA.getValue();
            Object second = this.target.getValue();
            if (first != null && second != null) {
               Object combined = this.combiner.invoke(first, second, value);
               output.setValue(combined);
            }

            return Unit.INSTANCE;
         }
         // Kind 2: the incoming value fills the middle slot between sourceA and sourceB, and
         // target receives the result.
         default: {
            Object first = this.sourceA.getValue();
            Object second = this.sourceB.getValue();
            if (first != null && second != null) {
               Object combined = this.combiner.invoke(first, value, second);
               this.target.setValue(combined);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
