/*
 * Message type with a name and a description string, both empty by default. A single default
 * instance is made and registered when the class loads. dynamicMethod answers the runtime's
 * numbered requests from that instance: new instances, builders and schema info. setName records
 * that the field is set by raising bit 0 of bitField0.
 */
package unnamed;

public final class NamedEntry extends GeneratedMessage {

    private int bitField0;
    private String name = "";
    private String description = "";

    private static final NamedEntry DEFAULT_INSTANCE;
    static {
        final NamedEntry namedEntry = new NamedEntry();
        DEFAULT_INSTANCE = namedEntry;
        // Registration is keyed by class, so the runtime can look up the default instance of
        // NamedEntry.
        GeneratedMessage.registerDefaultInstance(NamedEntry.class, namedEntry);
    }

    /**
     * Asks the default instance for a builder and casts it to NamedEntryBuilder.
     */
    public static NamedEntryBuilder newBuilder() {
        return (NamedEntryBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
        switch (methodToInvoke) {
            case 1: {
                // Each request code gets a fixed answer: a byte 1, the schema info, a fresh
                // instance, a builder over the default instance, or the default instance itself.
                return (byte) 1;
            }
            case 3: {
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", ""}
                );
            }
            case 4: {
                return new NamedEntry();
            }
            case 5: {
                return new NamedEntryBuilder(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            // Any code without a case, 2 included, throws a NullPointerException through throw
            // null.
            default: {
                throw null;
            }
        }
    }

    public final void setName(String value) {
        // Dereferencing value makes a null name throw before any state changes.
        value.getClass();
        this.bitField0 |= 1;
        this.name = value;
    }
}
