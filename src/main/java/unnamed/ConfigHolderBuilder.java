/*
 * Builder that reads and writes a CastOptionsConfig on its instance cast to CacheMessage.
 * setConfig calls ensureMutable before writing, while getConfig reads the instance as it is.
 */
package unnamed;

public final class ConfigHolderBuilder extends LiteMessageBuilder {
    public final CastOptionsConfig getConfig() {
        return ((CacheMessage) instance).getConfig();
    }

    public final void setConfig(CastOptionsConfig config) {
        ensureMutable();
        ((CacheMessage) instance).setConfig(config);
    }

    public ConfigHolderBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
