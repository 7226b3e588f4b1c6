package unnamed;

import com.google.protobuf.MessageLite;

/** A ProtoMessage's schema, as its generated code names it (see MessageSchemaInfo). */
public final class MessageInfo extends MessageSchemaInfo {
    public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
