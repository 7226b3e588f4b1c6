/*
 * Token variant carrying separator text, equal only to another SepToken with equal text and
 * printed as Sep(text=...). Because of the instanceof test it never equals a NameToken with the
 * same text.
 */
package unnamed;

public final class SepToken extends Token {
   public final String text;

   public SepToken(String text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SepToken)) {
         return false;
      } else {
         SepToken that = (SepToken)other;
         return CommonUtils.areEqual(this.text, that.text);
      }
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils.joinStrings("Sep(text=", text, ")");
   }
}
