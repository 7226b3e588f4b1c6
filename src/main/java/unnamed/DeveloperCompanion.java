/*
 * Gives access to the shared Developer serializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeveloperCompanion {
    public final KSerializer serializer() {
        return DeveloperSerializer.INSTANCE;
    }
}
