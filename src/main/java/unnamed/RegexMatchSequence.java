/*
 * Lazy sequence of regex matches over an input, starting at startIndex. Each step is produced by
 * the nextMatch function. Only input is checked for null here.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class RegexMatchSequence implements Sequence {
   public final CharSequence input;
   public final int startIndex;
   public final BinaryFunction nextMatch;

   public RegexMatchSequence(CharSequence input, int startIndex, BinaryFunction nextMatch) {
      Intrinsics.checkNotNullParameter(input, "input");

      this.input = input;
      this.startIndex = startIndex;
      this.nextMatch = nextMatch;
   }

   @Override
   public final Iterator iterator() {
      // A new iterator is made on each call, so the sequence can be walked more than once, each
      // time from startIndex.
      return new RegexMatchIterator(this);
   }
}
