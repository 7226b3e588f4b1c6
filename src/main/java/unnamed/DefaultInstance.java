package unnamed;

/** The builder of a ProtoMessage, started from its default instance. */
public final class DefaultInstance extends MessageBuilderBase {
    public DefaultInstance(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
