/*
 * Returns the one FundingSerializer instance created when that class loads.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FundingCompanion {
    public final KSerializer serializer() {
        return FundingSerializer.instance;
    }
}
