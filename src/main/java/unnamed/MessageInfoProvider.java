package unnamed;

/**
 * Tells which message classes it knows and gives the schema of each.
 */
public interface MessageInfoProvider {
    boolean canHandleType(Class type);

    MessageSchemaInfo getMessageInfo(Class type);
}
