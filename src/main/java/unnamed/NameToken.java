/*
 * Token variant carrying a name's text, with value equality and hashing on that text and a
 * toString of the form Name(text=...).
 */
package unnamed;

public final class NameToken extends Token {
   public final String text;

   public NameToken(String text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NameToken)) {
         return false;
      } else {
         NameToken that = (NameToken)other;
         return CommonUtils.areEqual(this.text, that.text);
      }
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils.joinStrings("Name(text=", text, ")");
   }
}
