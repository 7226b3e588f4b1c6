package unnamed;

/**
 * A protobuf-lite message (a LiteMessage) whose generated code answers through
 * dynamicMethod(int, MessageBase), numbered as LiteMessage's.
 */
public abstract class MessageBase extends LiteMessage {

    @Override
    public Object dispatch(int methodId, LiteMessage argument) {
        return dynamicMethod(methodId, (MessageBase) argument);
    }

    public Object dynamicMethod(int methodId, MessageBase argument) {
        throw new UnsupportedOperationException("message method " + methodId);
    }
}
