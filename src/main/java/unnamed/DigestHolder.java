package unnamed;

import java.security.MessageDigest;

/**
 * A pooled message digest; the pool hands out one of these at a time.
 */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
