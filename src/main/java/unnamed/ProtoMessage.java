package unnamed;

/**
 * A protobuf-lite message (a LiteMessage) whose generated code answers through
 * dynamicMethod(int, ProtoMessage), dynamicMethod(int) or dispatch(int), numbered as LiteMessage's.
 */
public abstract class ProtoMessage extends LiteMessage {

    @Override
    public Object dispatch(int methodId, LiteMessage argument) {
        return dynamicMethod(methodId, (ProtoMessage) argument);
    }

    public Object dynamicMethod(int methodId, ProtoMessage argument) {
        return dynamicMethod(methodId);
    }

    public Object dynamicMethod(int methodId) {
        return dispatch(methodId);
    }

    public Object dispatch(int methodId) {
        throw new UnsupportedOperationException("message method " + methodId);
    }
}
