/*
 * Hands out the single shared LibsSerializer instance for Libs.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LibsCompanion {
   public final KSerializer serializer() {
      return LibsSerializer.INSTANCE;
   }
}
