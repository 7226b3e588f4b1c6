/*
 * Value object pairing a summary text with an optional file, with equality, hashing and string
 * form over both fields.
 */
package unnamed;

import java.io.File;

/**
 * A crash report summary with an optional attached file.
 */
public final class CrashReport {

    public final String summary;
    public final File attachment;

    /**
     * Parameters are attachment first and summary second, the reverse of the field order; swapping
     * them fails to compile only because the types differ.
     */
    public CrashReport(File attachment, String summary) {
        this.summary = summary;
        this.attachment = attachment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashReport)) {
            return false;
        }

        CrashReport that = (CrashReport) other;

        if (!u456u593.ā(this.summary, that.summary)) {
            return false;
        }
        if (!u456u593.ā(this.attachment, that.attachment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // summary must be non-null here. The result is 31 times the summary hash plus the file
        // hash, or plus 0 when there is no attachment.
        int textHash = this.summary.hashCode();
        int result = 31;
        textHash *= result;

        File nullableFile = this.attachment;
        int fileHash;
        if (nullableFile == null) {
            fileHash = 0;
        } else {
            fileHash = nullableFile.hashCode();
        }

        return textHash + fileHash;
    }

    @Override
    public final String toString() {
        String summary = this.summary;
        File attachment = this.attachment;
        StringBuilder builder = new StringBuilder();
        // The printed label is Report, not the class name.
        builder.append("Report(summary=");
        builder.append(summary);
        builder.append(", attachment=");
        builder.append(attachment);
        builder.append(")");
        return builder.toString();
    }
}
