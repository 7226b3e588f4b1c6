/*
 * Value holder that bundles a file's tag metadata, a list of extras, optional artwork info, and an
 * optional file name, size and last-modified time. equals, hashCode and toString cover all six
 * fields. Every field may be null except extras, which these methods dereference directly.
 */
package unnamed;

import com.pelvefen.taglib.Metadata;

import java.util.List;

public final class IoDetails {
    public final ArtworkInfo artwork;
    public final Object extras;
    public final String fileName;
    public final Long fileSize;
    public final Long lastModified;
    public final Metadata meta;

    public IoDetails(Metadata metadata, List list, ArtworkInfo artworkInfo, String str, Long l, Long l2) {
        this.meta = metadata;
        // The field is typed as Object, but the constructor accepts only a List.
        this.extras = list;
        this.artwork = artworkInfo;
        this.fileName = str;
        this.fileSize = l;
        this.lastModified = l2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IoDetails)) {
            return false;
        }
        IoDetails ioDetails = (IoDetails) obj;
        // extras is compared with its own equals, so lists holding equal elements in the same
        // order match. The other five fields go through MnemonicCode.areEqual.
        return MnemonicCode.areEqual(this.meta, ioDetails.meta) && this.extras.equals(ioDetails.extras) && MnemonicCode.areEqual(this.artwork, ioDetails.artwork) && MnemonicCode.areEqual(this.fileName, ioDetails.fileName) && MnemonicCode.areEqual(this.fileSize, ioDetails.fileSize) && MnemonicCode.areEqual(this.lastModified, ioDetails.lastModified);
    }

    @Override
    public final int hashCode() {
        Metadata metadata = this.meta;
        // Uses a 31-multiplier chain in field order (meta, extras, artwork, fileName, fileSize,
        // lastModified), adding 0 for each null field.
        int hashCode = (this.extras.hashCode() + ((metadata == null ? 0 : metadata.hashCode()) * 31)) * 31;
        ArtworkInfo artworkInfo = this.artwork;
        int hashCode2 = (hashCode + (artworkInfo == null ? 0 : artworkInfo.hashCode())) * 31;
        String str = this.fileName;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.fileSize;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.lastModified;
        return hashCode4 + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("IoDetails(meta=");
        sb.append(this.meta);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(", artwork=");
        sb.append(this.artwork);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", lastModified=");
        Long l = this.lastModified;
        // lastModified prints as null when absent, otherwise as its decimal digits.
        if (l == null) {
            str = null;
        } else {
            str = l.toString();
        }
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
