/*
 * Value pairing an optional separator row with a content list, compared and hashed by both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Section {

    public final Row separator;
    public final ArrayList content;

    public Section(Row separator, ArrayList content) {
        this.separator = separator;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when both are the same object, or when both are Sections with equal separators and
        // equal content lists.
        if (this != other) {
            if (other instanceof Section) {
                Section section = (Section) other;
                if (Intrinsics.areEqual(this.separator, section.separator) &&
                    this.content.equals(section.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Row row = this.separator;
        // A null separator counts as 0. Example: content hash 7 with a null separator gives 7.
        return this.content.hashCode() + ((row == null ? 0 : row.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Section(separator=" + this.separator + ", content=" + this.content + ")";
    }
}
