/*
 * Generated message mixing ints, booleans, two ProtoList fields and a ProtoMap. The constructor
 * points both lists at ProtoInternal.EMPTY_LIST and the map at ProtoMapDefaults.EMPTY_MAP, while
 * every other field keeps its Java default. dynamicMethod gives byte 1, message info, a new
 * instance, a MessageBuilder or the default for n of 1, 3, 4, 5 and 6, and throws otherwise.
 */
package unnamed;

public final class SessionRecord extends GeneratedMessage {
    private int bitField;
    private int sessionId;
    private ProtoList labels;
    private int userId;
    private boolean isActive;
    private ProtoList tags;
    private boolean isVerified;
    private int eventCount;
    private ProtoMap attributes;
    private static final SessionRecord DEFAULT_INSTANCE;

    public SessionRecord() {
        this.labels = ProtoInternal.EMPTY_LIST;
        // tags copies the labels reference, so both lists start as one shared object.
        this.tags = this.labels;
        this.attributes = ProtoMapDefaults.EMPTY_MAP;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final String s = "";
                // Fifteen entries in a fixed order: singleton_11 appears twice, at 2 and 12, and
                // NamedEntry.class twice, at 6 and 8, with FACTORY_11 at 4 and
                // TouchUiAction.KIND_1 at 10.
                final Object[] array = new Object[15];
                array[0] = s;
                array[1] = s;
                final ByteBufferCodec singleton_11 = ByteBufferCodec.SINGLETON_11;
                array[2] = singleton_11;
                array[3] = s;
                array[4] = ResourceFactory.FACTORY_11;
                array[5] = s;
                array[6] = NamedEntry.class;
                array[7] = s;
                array[8] = NamedEntry.class;
                array[9] = s;
                array[10] = TouchUiAction.KIND_1;
                array[11] = s;
                array[12] = singleton_11;
                array[13] = s;
                array[14] = s;
                return new RawMessageInfo(SessionRecord.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new SessionRecord();
            }
            case 4: {
                return new MessageBuilder(SessionRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return SessionRecord.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(SessionRecord.class, DEFAULT_INSTANCE = new SessionRecord());
    }
}
