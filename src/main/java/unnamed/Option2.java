package unnamed;

import android.text.TextUtils;

/**
 * Represents a config key and its value.
 */
public final class Option2 {
    /**
     * One shared updater used by both withValue and withKey.
     */
    public static final SharingStartedStrategy defaultUpdater = new SharingStartedStrategy(8);

    public final String key;
    public final Object value;
    public final CacheKeyUpdater updater;

    /**
     * Volatile so a value written by one thread is seen by readers on others.
     */
    public volatile byte[] cachedKeyBytes;

    /**
     * Creates an instance of this Option specifying the value.
     *
     * @param key             the config key
     * @param value           the value for the config key
     * @param cacheKeyUpdater the updater
     */
    public Option2(String key, Object value,
                   CacheKeyUpdater cacheKeyUpdater) {
        // TextUtils.isEmpty rejects both null and "", so key is never null later when equals and
        // hashCode use it.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = cacheKeyUpdater;
    }

    /**
     * Build a key associated with the given value.
     *
     * @param value the value for the config key
     * @param key   the config key
     * @return an instance of a config key
     */
    public static Option2 withValue(final Object value, String key) {
        // Arguments arrive as value then key, the reverse of the constructor.
        return new Option2(key, value, defaultUpdater);
    }

    /**
     * Build a key without a default value.
     *
     * @param key the key
     * @return an instance of a config key
     */
    public static Option2 withKey(String key) {
        return new Option2(key, null, defaultUpdater);
    }

    /**
     * Only key counts; options with equal keys but different values or updaters are equal.
     */
    @Override
    public boolean equals(Object option) {
        if (option instanceof Option2) {
            Option2 other = (Option2) option;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" +
                "key='" + key + '\'' +
                '}';
    }
}
