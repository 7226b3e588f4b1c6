/*
 * Generated message with a bit field, a pending flag and a long last sync time, all at Java
 * defaults (0, false, 0) because there is no constructor. dynamicMethod returns byte 1, message
 * info, a new SyncState, a MessageBuilder or the default for n of 1, 3, 4, 5 and 6.
 */
package unnamed;

public final class SyncState extends GeneratedMessage
{
    private int bitField;
    private boolean isPending;
    private long lastSyncTime;
    private static final SyncState DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(SyncState.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new SyncState();
            }
            case 4: {
                return new MessageBuilder(SyncState.DEFAULT_INSTANCE);
            }
            case 5: {
                return SyncState.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(SyncState.class, DEFAULT_INSTANCE = new SyncState());
    }
}
