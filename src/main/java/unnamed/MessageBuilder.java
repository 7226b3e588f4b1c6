/*
 * Builder that only hands its message to GeneratedBuilder, adding nothing.
 */
package unnamed;

public final class MessageBuilder extends GeneratedBuilder
{
    public MessageBuilder(final LiteMessage generatedMessage) {
        super(generatedMessage);
    }
}
