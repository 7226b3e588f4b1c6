/*
 * Immutable pair of optional strings, a full lyric info JSON and the current line. Equality and
 * hashing cover both fields, and EMPTY is a shared instance with both fields null.
 */
package unnamed;

public final class OemLyricMetadata {
    public final String fullLyricInfoJson;
    public final String currentLine;
    public static final OemLyricMetadata EMPTY = new OemLyricMetadata(null, null);

    public OemLyricMetadata(String fullLyricInfoJson, String currentLine) {
        this.fullLyricInfoJson = fullLyricInfoJson;
        this.currentLine = currentLine;
    }

    public final String getCurrentLine() {
        return this.currentLine;
    }

    public final String getFullLyricInfoJson() {
        return this.fullLyricInfoJson;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OemLyricMetadata)) {
            return false;
        } else {
            OemLyricMetadata oemLyricMetadata = (OemLyricMetadata) other;
            // Intrinsics.areEqual treats two nulls as equal, so any instance built with two nulls
            // equals EMPTY.
            if (!Intrinsics.areEqual(this.fullLyricInfoJson, oemLyricMetadata.fullLyricInfoJson)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.currentLine, oemLyricMetadata.currentLine);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, so EMPTY hashes to 0. Otherwise the hash is the JSON's hash
        // times 31 plus the line's hash.
        int hashCode = this.fullLyricInfoJson == null ? 0 : this.fullLyricInfoJson.hashCode();
        int result = hashCode * 31;
        return result + (this.currentLine == null ? 0 : this.currentLine.hashCode());
    }

    @Override
    public String toString() {
        return "OemLyricMetadata(fullLyricInfoJson=" + this.fullLyricInfoJson + ", currentLine=" + this.currentLine + ")";
    }
}
