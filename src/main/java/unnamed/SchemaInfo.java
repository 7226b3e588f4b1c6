package unnamed;

import com.google.protobuf.MessageLite;

/** A message's schema, as its generated code names it (see MessageSchemaInfo). */
public final class SchemaInfo extends MessageSchemaInfo {
    public SchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
