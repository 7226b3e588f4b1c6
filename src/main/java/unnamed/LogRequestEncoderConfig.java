package unnamed;

/**
 * The configure method of MultiTypeCodec, moved out unchanged: the datatransport library's encoder
 * configuration of its batched log request (the encoders of the log request, log event, client info
 * and network connection classes). Only datatransport copies would reach it; nothing creates it.
 */
public final class LogRequestEncoderConfig implements ConfigurationCallback {

    @Override
    public void configure(ComponentRegistry componentRegistry) {
        Class<AbstractPlaceholder> cls = AbstractPlaceholder.class;
        Subcodec subcodec = Subcodec.INSTANCE;
        componentRegistry.register(cls, subcodec);
        componentRegistry.register(BatchedLogRequest.class, subcodec);
        Class<AbstractHolder> cls2 = AbstractHolder.class;
        Subcodec2 subcodec2 = Subcodec2.INSTANCE;
        componentRegistry.register(cls2, subcodec2);
        componentRegistry.register(HolderWrapper.class, subcodec2);
        Class<AbstractBase2> cls3 = AbstractBase2.class;
        Subcodec3 subcodec3 = Subcodec3.INSTANCE;
        componentRegistry.register(cls3, subcodec3);
        componentRegistry.register(ClientInfo2.class, subcodec3);
        Class<AbstractMediaNode> cls4 = AbstractMediaNode.class;
        Subcodec4 subcodec4 = Subcodec4.INSTANCE;
        componentRegistry.register(cls4, subcodec4);
        componentRegistry.register(AndroidClientInfo.class, subcodec4);
        Class<AbstractMarker> cls5 = AbstractMarker.class;
        Subcodec5 subcodec5 = Subcodec5.INSTANCE;
        componentRegistry.register(cls5, subcodec5);
        componentRegistry.register(MarkerWrapper.class, subcodec5);
        Class<EmptyBase> cls6 = EmptyBase.class;
        Subcodec6 subcodec6 = Subcodec6.INSTANCE;
        componentRegistry.register(cls6, subcodec6);
        componentRegistry.register(EmptyWrapper.class, subcodec6);
    }
}
