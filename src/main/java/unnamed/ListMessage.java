/*
 * Protocol-buffer style message whose default instance is built and registered with ProtoMessage
 * at class load. Its dynamicMethod picks a result from an operation code: schema info, a fresh
 * message, a builder or the shared default.
 */
package unnamed;

public final class ListMessage extends ProtoMessage {
    private static final ListMessage DEFAULT_INSTANCE;

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        ProtoMessage.registerDefaultInstance(ListMessage.class, listMessage);
    }

    private int zzb;
    private int zzd;
    private int zze;
    private IntFieldList zzf = IntFieldArrayList.EMPTY;
    private ObjectFieldList zzh = ObjectFieldArrayList.EMPTY;
    private long zzi;
    private int zzg;

    @Override
    public final Object dynamicMethod(int i, ProtoMessage data) {
        // Codes are shifted down by one: i = 1 returns the byte 1, 3 the schema info, 4 a new
        // message, 5 a builder, 6 the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The object array lists the factories, action constants and nested
                // TimedCounterMessage class that go with the info string.
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "", "", ResourceFactory.FACTORY_13,
                        "", TouchUiAction.PRIMARY_ACTION,
                        "", ByteBufferCodec.SINGLETON_13,
                        "", TouchUiAction.SECONDARY_ACTION,
                        "", TimedCounterMessage.class,
                        ""
                });
            case 3:
                return new ListMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other code, including 2, throws NullPointerException.
                throw null;
        }
    }
}
