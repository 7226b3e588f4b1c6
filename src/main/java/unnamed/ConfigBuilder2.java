package unnamed;

public final class ConfigBuilder2 extends ProtoBuilder {
    public ConfigBuilder2(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
