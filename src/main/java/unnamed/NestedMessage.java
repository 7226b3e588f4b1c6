/*
 * Protocol-buffer style message, with a nested SmallMessage field, whose default instance is
 * registered with ProtoMessage when the class loads. It answers dynamicMethod requests for schema
 * info, new instances, builders or the default.
 */
package unnamed;

public final class NestedMessage extends ProtoMessage {
    private static final NestedMessage DEFAULT_INSTANCE;

    static {
        NestedMessage nestedMessage = new NestedMessage();
        DEFAULT_INSTANCE = nestedMessage;
        ProtoMessage.registerDefaultInstance(NestedMessage.class, nestedMessage);
    }

    private int zzb;
    private String zzd = "";
    private long zze;
    private long zzf;
    private SmallMessage zzg;

    @Override
    public final Object dynamicMethod(int i, ProtoMessage data) {
        // Code i maps to case i - 1, so i = 5 returns a builder and i = 6 the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "",
                        "", ""
                });
            case 3:
                return new NestedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Codes outside 1 and 3 to 6 throw NullPointerException.
                throw null;
        }
    }
}
