/*
 * Generated message with two ProtoList fields, a page count and a load count. The constructor
 * points both lists at ProtoInternal.EMPTY_LIST, and dynamicMethod returns byte 1, message info, a
 * new instance, a MessageBuilder or the default for n of 1, 3, 4, 5 and 6.
 */
package unnamed;

public final class PageMetrics extends GeneratedMessage {
    private int bitField;
    private ProtoList primaryItems;
    private ProtoList secondaryItems;
    private int pageCount;
    private int loadCount;
    private static final PageMetrics DEFAULT_INSTANCE;

    public PageMetrics() {
        this.primaryItems = ProtoInternal.EMPTY_LIST;
        // Copies the reference, so both lists start as the same shared object: primaryItems ==
        // secondaryItems holds right after construction.
        this.secondaryItems = this.primaryItems;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final String s = "";
                // Entry order is fixed, with FACTORY_10 at index 2, ProtoMessageIntString.class at
                // 4 and 6, and s filling the other five slots.
                final Object[] array = new Object[8];
                array[0] = s;
                array[1] = s;
                final ResourceFactory singleton_10 = ResourceFactory.FACTORY_10;
                array[2] = singleton_10;
                array[3] = s;
                array[4] = ProtoMessageIntString.class;
                array[5] = s;
                array[6] = ProtoMessageIntString.class;
                array[7] = s;
                return new RawMessageInfo(PageMetrics.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new PageMetrics();
            }
            case 4: {
                return new MessageBuilder(PageMetrics.DEFAULT_INSTANCE);
            }
            case 5: {
                return PageMetrics.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(PageMetrics.class, DEFAULT_INSTANCE = new PageMetrics());
    }
}
