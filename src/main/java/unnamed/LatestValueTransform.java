/*
 * On each new value, combines it with source's current value through transform and sets the result
 * on target. Nothing happens while source is still null. kind 0 passes the new value as the first
 * argument, and any other kind passes it as the second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LatestValueTransform implements Function1 {
   public final int kind;
   public final ObservableValue source;
   public final Action2 target;
   public final Function2 transform;

   public LatestValueTransform(ObservableValue source, Action2 target, Function2 transform, int kind) {
      this.kind = kind;
      this.source = source;
      this.target = target;
      this.transform = transform;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit;
      switch (this.kind) {
         case 0: {
            Object current = this.source.getValue();
            // A null source skips the update, leaving target as it was.
            if (current != null) {
               Object result = this.transform.invoke(value, current);
               this.target.setValue(result);
            }

            unit = Unit.INSTANCE;
            break;
         }
         default: {
            Object current = this.source.getValue();
            if (current != null) {
               // Reversed argument order compared with kind 0.
               Object result = this.transform.invoke(current, value);
               this.target.setValue(result);
            }

            unit = Unit.INSTANCE;
         }
      }

      return unit;
   }
}
