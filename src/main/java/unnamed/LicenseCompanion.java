/*
 * Returns the shared LicenseSerializer singleton created in its static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LicenseCompanion {
   public final KSerializer serializer() {
      return LicenseSerializer.INSTANCE;
   }
}
