package unnamed;

import java.security.MessageDigest;

/**
 * Interface which is used by {@link Option2} to know how to handle the
 * value of a given config.
 */
public interface CacheKeyUpdater {

    /**
     * Updates the digest with the key and its value.
     *
     * @param keyBytes The bytes of the key.
     * @param value    The value associated to the key.
     * @param digest   The digest to update.
     */
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
