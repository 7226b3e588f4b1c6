/*
 * Builder for ConfigRequest, passing its default instance straight to LiteMessageBuilder.
 */
package unnamed;

public final class ConfigRequestBuilder extends LiteMessageBuilder {
    public ConfigRequestBuilder (LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
