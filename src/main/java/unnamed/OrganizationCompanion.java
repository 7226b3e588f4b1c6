/*
 * Gives access to the shared serializer instance for Organization values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of {@link Organization}. */
public final class OrganizationCompanion {
  public OrganizationCompanion() {}

  public final KSerializer serializer() {
    return OrganizationSerializer.INSTANCE;
  }
}
