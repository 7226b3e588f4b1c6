/*
 * Builder that CastOptionsConfig hands out; it adds nothing to the base builder.
 */
package unnamed;

public final class ConfigBuilder2 extends LiteMessageBuilder {
    public ConfigBuilder2(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
