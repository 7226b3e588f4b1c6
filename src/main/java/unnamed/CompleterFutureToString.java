/*
 * Describes a pending future by reading its completer through a weak reference, so the description
 * still works after the completer has been collected.
 */
package unnamed;

public final class CompleterFutureToString extends QueueSync {
   public final WeakFutureWrapper completerRef;

   public CompleterFutureToString(WeakFutureWrapper completerRef) {
      this.completerRef = completerRef;
   }

   @Override
   public final String pendingToString() {
      FutureCompleter completer = (FutureCompleter) this.completerRef.ownerRef.get();
      if (completer == null) {
         return "Completer object has been garbage collected, future will fail soon";
      }

      // String.valueOf prints a null tag as null.
      return MathUtils.concat("tag=[", String.valueOf(completer.tag), "]");
   }
}
