/*
 * Builder that hands the message it wraps straight to LiteMessageBuilder.
 */
package unnamed;

public final class ProfileBuilder extends LiteMessageBuilder {
    public ProfileBuilder(LiteMessage message) {
        super(message);
    }
}
