package unnamed;

/** The builder of a LiteMessage, as its generated code names it (see MessageBuilderBase). */
public class LiteMessageBuilder extends MessageBuilderBase {
    public LiteMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
