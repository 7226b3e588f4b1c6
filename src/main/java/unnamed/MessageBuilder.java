package unnamed;

public final class MessageBuilder extends GeneratedBuilder
{
    public MessageBuilder(final GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
