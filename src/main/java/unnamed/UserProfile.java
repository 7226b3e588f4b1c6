/*
 * Message type with string, int and boolean fields and a class-load default instance; its setters
 * store a value and record it in bitField0, and newBuilder obtains a ProfileBuilder from the
 * default instance.
 */
package unnamed;

public final class UserProfile extends LiteMessage {
    private static final UserProfile DEFAULT_INSTANCE;

    static {
        UserProfile instance = new UserProfile();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(UserProfile.class, instance);
    }

    /**
     * Each setter ORs in its own bit: 0x1 to 0x20 for the six strings in setter order, and 0x80
     * for kind.
     */
    private int bitField0;
    private String title = "";
    private String subtitle = "";
    private String author = "";
    private String imageUrl = "";
    private int kind;
    private String description = "";
    private String language = "";
    private boolean enabled;
    private boolean explicit;

    public static ProfileBuilder newBuilder() {
        // The cast succeeds if newBuilderInstance yields what dispatch returns for id 5, a
        // ProfileBuilder; any other type would throw ClassCastException.
        return (ProfileBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {"", "", "", "", "", "", "", "", "", TouchUiAction.KIND_17, ""};
                return new MessageSchemaInfo(UserProfile.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new UserProfile();
            }
            case 4: {
                return new ProfileBuilder(UserProfile.DEFAULT_INSTANCE);
            }
            case 5: {
                return UserProfile.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public final void setTitle(final String value) {
        // getClass on null throws NullPointerException before the bit or field changes, so a null
        // value leaves the message untouched; the other string setters behave the same.
        value.getClass();
        this.bitField0 |= 0x1;
        this.title = value;
    }

    public final void setSubtitle(final String value) {
        value.getClass();
        this.bitField0 |= 0x2;
        this.subtitle = value;
    }

    public final void setAuthor(final String value) {
        value.getClass();
        this.bitField0 |= 0x4;
        this.author = value;
    }

    public final void setImageUrl(final String value) {
        value.getClass();
        this.bitField0 |= 0x8;
        this.imageUrl = value;
    }

    public final void setDescription(final String value) {
        value.getClass();
        this.bitField0 |= 0x10;
        this.description = value;
    }

    public final void setLanguage(final String value) {
        value.getClass();
        this.bitField0 |= 0x20;
        this.language = value;
    }

    public final void setKind(final int value) {
        // Stores one less than the argument, so setKind(3) keeps 2 and setKind(0) keeps -1;
        // Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
        this.kind = value - 1;
        this.bitField0 |= 0x80;
    }
}
