/*
 * Unpacks an AnimationCallback2's first and second values into a ResultItem and a String, and
 * throws if either has another type; createDefault builds an AnimationCallback2 from 10 and false.
 */
package unnamed;

public final class ResultPair {
   public final ResultItem first;

   public final String second;

   public ResultPair(AnimationCallback2 validationResult) {
      this.first = (ResultItem) validationResult.first;
      this.second = (String) validationResult.second;
   }


   public static AnimationCallback2 createDefault() {
      return new AnimationCallback2(10, false);
   }

   public final ResultItem getFirst() {
      return this.first;
   }

   public final String getSecond() {
      return this.second;
   }
}
