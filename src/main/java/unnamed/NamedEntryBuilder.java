/*
 * Builder that passes the message it starts from to GeneratedBuilder.
 */
package unnamed;

public final class NamedEntryBuilder extends GeneratedBuilder {
    public NamedEntryBuilder(GeneratedMessage message) {
        super(message);
    }
}
