package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A protobuf-lite message (com.google.protobuf.GeneratedMessageLite) whose generated code answers
 * protobuf's calls through dispatch or dynamicMethod, numbered MethodToInvoke's ordinal plus one.
 * A MessageSchemaInfo answer becomes protobuf's own message info.
 */
public abstract class LiteMessage extends GeneratedMessageLite {

    public static void registerDefault(Class type, LiteMessage defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(type, defaultInstance);
    }

    public Object dispatch(int methodId, LiteMessage argument) {
        return dynamicMethod(methodId, argument);
    }

    public Object dynamicMethod(int methodId, LiteMessage argument) {
        throw new UnsupportedOperationException("message method " + methodId);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dispatch(method.ordinal() + 1, (LiteMessage) (arg0 instanceof LiteMessage ? arg0 : null));
        if (result instanceof MessageSchemaInfo) {
            MessageSchemaInfo schema = (MessageSchemaInfo) result;
            return newMessageInfo(schema.defaultInstance, schema.info, schema.objects);
        }
        return result;
    }
}
