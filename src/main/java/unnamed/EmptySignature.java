/*
 * Signature that adds nothing to a disk cache key: updateDiskCacheKey leaves the digest untouched,
 * and INSTANCE is shared.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements ImageTransformation2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final String toString() {
        return "EmptySignature";
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
