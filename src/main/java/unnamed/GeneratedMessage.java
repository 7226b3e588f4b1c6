package unnamed;

/**
 * A protobuf-lite message (a LiteMessage) whose generated code answers through
 * dynamicMethod(int, GeneratedMessage), numbered as LiteMessage's.
 */
public abstract class GeneratedMessage extends LiteMessage {

    @Override
    public Object dispatch(int methodId, LiteMessage argument) {
        return dynamicMethod(methodId, (GeneratedMessage) argument);
    }

    public Object dynamicMethod(int methodId, GeneratedMessage argument) {
        throw new UnsupportedOperationException("message method " + methodId);
    }
}
