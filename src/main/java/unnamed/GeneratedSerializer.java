/*
 * A KSerializer that also returns serializers for its child elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();
}
