/*
 * Immutable value holder for an image's pixel width and height, MIME type and size in bytes.
 * equals, hashCode and toString are all built from these four fields.
 */
package unnamed;

public final class ArtworkInfo {
    public final long byteSize;
    public final int height;
    public final String mimeType;
    public final int width;

    public ArtworkInfo(int width, int height, long byteSize, String mimeType) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.byteSize = byteSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtworkInfo)) {
            return false;
        }
        ArtworkInfo artworkInfo = (ArtworkInfo) obj;
        // The two ints are compared first. The MIME type, which may be null, goes through
        // MnemonicCode.areEqual, and the byte size is compared last.
        if (this.width != artworkInfo.width || this.height != artworkInfo.height) {
            return false;
        }
        if (MnemonicCode.areEqual(this.mimeType, artworkInfo.mimeType)) {
            return this.byteSize == artworkInfo.byteSize;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Width, height, MIME type (0 when null) and byte size are chained with multiplier 31, so
        // every field that equals compares also feeds the hash.
        int hash = ObfuscationHelpers.hashInt(this.height, Integer.hashCode(this.width) * 31, 31);
        String str = this.mimeType;
        return Long.hashCode(this.byteSize) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArtworkInfo(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", byteSize=");
        sb.append(this.byteSize);
        sb.append(")");
        return sb.toString();
    }
}
