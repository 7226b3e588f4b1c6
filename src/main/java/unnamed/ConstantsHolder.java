package unnamed;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    /**
     * Built once at class initialization and shared by every user of the holder.
     */
    public static final LazyValue parser;

    static {
        ValueInitializer initializer = new ValueInitializer(27);
        parser = new LazyValue(initializer);
    }
}
