package unnamed;

import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

/**
 * Glide cache key made from one object (a URI, a playlist id, an app version); two signatures are
 * equal when their objects are. Glide's ObjectKey does the work; ImageTransformation2 is the
 * callers' name for Glide's Key.
 */
public final class VersionSignature implements ImageTransformation2 {
    private final ObjectKey key;

    public VersionSignature(Object object) {
        this.key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VersionSignature && this.key.equals(((VersionSignature) obj).key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return this.key.toString();
    }
}
