/*
 * Forwards each observed value to target with postValue only when it differs from the last
 * forwarded one. The first value is always forwarded, even null, which hasValue tracks.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class DistinctUntilChanged implements Observer {
   public boolean hasValue;
   public Object lastValue;
   public final Action2 target;

   public DistinctUntilChanged(Action2 target) {
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      if (!this.hasValue) {
         this.hasValue = true;
         this.lastValue = value;
         this.target.postValue(value);
      } else if (value == null && this.lastValue != null || !Intrinsics.areEqual(value, this.lastValue)) {
         this.lastValue = value;
         this.target.postValue(value);
      }

   }
}
