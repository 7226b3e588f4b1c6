/*
 * Protocol-buffer style message holding an int and two long fields. Its default instance is
 * registered with ProtoMessage at class load, and dynamicMethod returns schema info, instances,
 * builders or that default by operation code.
 */
package unnamed;

public final class TimedCounterMessage extends ProtoMessage {
    private static final TimedCounterMessage DEFAULT_INSTANCE;

    static {
        TimedCounterMessage timedCounterMessage = new TimedCounterMessage();
        DEFAULT_INSTANCE = timedCounterMessage;
        ProtoMessage.registerDefaultInstance(TimedCounterMessage.class, timedCounterMessage);
    }

    private int zzb;
    private int zzd;
    private long zze;
    private long zzf;

    @Override
    public final Object dynamicMethod(int i, ProtoMessage data) {
        // The code is offset by one, so i = 3 yields the schema info.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ResourceFactory.FACTORY_13, "", ""});
            case 3:
                return new TimedCounterMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Unhandled codes, 2 included, throw NullPointerException.
                throw null;
        }
    }
}
