/*
 * Forwards serializer requests to the aboutlibraries entity Library companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LibraryCompanion {
   public final KSerializer serializer() {
      return com.mikepenz.aboutlibraries.entity.Library.Companion.serializer();
   }
}
