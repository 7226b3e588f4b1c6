package unnamed;

import com.google.protobuf.MessageLite;

/** A message's schema as its generated code gives it: default instance, encoded info and field objects. */
public class MessageSchemaInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
