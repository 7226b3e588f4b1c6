/*
 * Steps through a character sequence by code point and reports Unicode directionality;
 * BidiFormatter moves index forward itself and calls previousDirectionality to step back.
 * Directionality for chars below U+0700 comes from a table filled once at class load.
 */
package unnamed;

public final class BidiIterator {
   public final CharSequence text;
   public int index;
   public final int length;
   public char currentChar;

   // Cached directionality of every character below U+0700.
   public static final byte[] directionalityTable;

   static {
      byte[] temp = new byte['\u0700'];

      for(int i = 0; i < 1792; ++i) {
         temp[i] = Character.getDirectionality(i);
      }

      directionalityTable = temp;
   }

   public BidiIterator(CharSequence text) {
      this.text = text;
      this.length = text.length();
   }

   public final byte previousDirectionality() {
      currentChar = text.charAt(index - 1);
      // A low surrogate ends a pair, so the full code point before index is read and index moves
      // back by both chars.
      if(!Character.isLowSurrogate(currentChar)) {
         --index;
         return currentChar < '\u0700' ? directionalityTable[currentChar] : Character
               .getDirectionality(currentChar);
      }
      int codePoint = Character.codePointBefore(text, index);
      index -= Character.charCount(codePoint);
      return Character.getDirectionality(codePoint);
   }
}
