package unnamed;

/**
 * A protobuf-lite message (a LiteMessage) whose generated code answers through
 * dispatch(int, LiteMessageBase), numbered as LiteMessage's.
 */
public abstract class LiteMessageBase extends LiteMessage {

    @Override
    public Object dispatch(int methodId, LiteMessage argument) {
        return dispatch(methodId, (LiteMessageBase) argument);
    }

    public Object dispatch(int methodId, LiteMessageBase argument) {
        throw new UnsupportedOperationException("message method " + methodId);
    }
}
