/*
 * Builds a ListConfig starting from its shared default instance, with setEnabled calling
 * copyOnWrite before the static setter.
 */
package unnamed;

public final class ConfigBuilder extends LiteMessageBuilder {

    public ConfigBuilder() {
        super(ListConfig.getDefaultInstance());
    }

    public final void setEnabled(boolean value) {
        this.copyOnWrite();
        ListConfig.setEnabled((ListConfig) this.instance, value);
    }
}
