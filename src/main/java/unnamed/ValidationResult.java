/*
 * Mutable label and enabled flag; the no-argument constructor leaves the label null and enabled
 * false.
 */
package unnamed;

public final class ValidationResult {
   public boolean enabled;
   public String label;

   public ValidationResult(String str, boolean bool) {
      this.enabled = bool;
      this.label = str;
   }

   public ValidationResult() {
   }

}
