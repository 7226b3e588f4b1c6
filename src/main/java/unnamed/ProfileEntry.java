/*
 * Generated message with a bit field, a name that starts as an empty string, a ProtoMessageFloat
 * owner left null and an int rank. dynamicMethod answers n of 1, 3, 4, 5 and 6 with byte 1,
 * message info, a new instance, a MessageBuilder and the shared default; any other n throws.
 */
package unnamed;

public final class ProfileEntry extends GeneratedMessage {
    private int bitField;
    private String name;
    private ProtoMessageFloat owner;
    private int rank;
    private static final ProfileEntry DEFAULT_INSTANCE;

    public ProfileEntry() {
        this.name = "";
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // ResourceFactory.FACTORY_12 sits at index 3 of the five entries.
                return new RawMessageInfo(ProfileEntry.DEFAULT_INSTANCE, "", new Object[] { "", "", "", ResourceFactory.FACTORY_12, "" });
            }
            case 3: {
                return new ProfileEntry();
            }
            case 4: {
                return new MessageBuilder(ProfileEntry.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProfileEntry.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(ProfileEntry.class, DEFAULT_INSTANCE = new ProfileEntry());
    }
}
