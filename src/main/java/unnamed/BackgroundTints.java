package unnamed;

/** Holds a marker read before a view model's class key is put in a key map; its value is not used. */
public final class BackgroundTints {
    public static int lazyClassKey;

    private BackgroundTints() {
    }
}
