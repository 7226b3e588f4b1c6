/*
 * Holds one mutable setting, fadeOut, and compares and hashes instances by it alone, while
 * reporting fixed lifetime, rotation, acceleration and delay values.
 */
package unnamed;

public final class ConfettiConfig {
   public boolean fadeOut;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ConfettiConfig) {
            ConfettiConfig config = (ConfettiConfig) other;
            if (this.fadeOut == config.fadeOut) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // fadeOut true hashes to 60506513 and false to 59582992; the two differ by 31^4.
      int result = this.fadeOut ? 1 : 0;
      // timeToLive, rotate, accelerate and delay are fixed values
      return (((result * 31 + (int) 2000L) * 31 + 1) * 31 + 1) * 31 + (int) 0L;
   }

   @Override
   public final String toString() {
      return "ConfettiConfig(fadeOut=" + this.fadeOut + ", timeToLive=2000, rotate=true, accelerate=true, delay=0)";
   }
}
