package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of a LiteMessage (protobuf-lite's GeneratedMessageLite.Builder). */
public class MessageBuilderBase extends GeneratedMessageLite.Builder {
    public MessageBuilderBase(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
