package unnamed;

import com.google.protobuf.MessageLite;

/** A message's schema, as its generated code names it (see MessageSchemaInfo). */
public final class EncodedMessageInfo extends MessageSchemaInfo {
    public EncodedMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
