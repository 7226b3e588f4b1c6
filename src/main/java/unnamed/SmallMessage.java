/*
 * Protocol-buffer style message registered with ProtoMessage at class load. Its dynamicMethod
 * returns schema info, a new message, a builder or the shared default, depending on the operation
 * code.
 */
package unnamed;

public final class SmallMessage extends ProtoMessage {
    private static final SmallMessage DEFAULT_INSTANCE;

    static {
        SmallMessage smallMessage = new SmallMessage();
        DEFAULT_INSTANCE = smallMessage;
        ProtoMessage.registerDefaultInstance(SmallMessage.class, smallMessage);
    }

    private int zzb;
    private int zzd;
    private int zze;
    private long zzf;

    @Override
    public final Object dynamicMethod(int i, ProtoMessage data) {
        // Code i picks case i - 1, so i = 4 returns a new SmallMessage.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the other messages, this schema references the secondary resource
                // factory.
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "", "", ResourceFactory.SECONDARY_FACTORY,
                        "", ""
                });
            case 3:
                return new SmallMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Code 2 and unknown codes throw NullPointerException.
                throw null;
        }
    }
}
