/*
 * Value pair of a key and a display label; two options are equal when both parts match by
 * u456u593.ā.
 */
package unnamed;

public final class LabeledOption {
    public final String key;
    public final String label;

    public LabeledOption(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledOption)) {
            return false;
        }
        LabeledOption labeledOption = (LabeledOption) other;
        if (!u456u593.ā(this.key, labeledOption.key)) {
            return false;
        }
        if (!u456u593.ā(this.label, labeledOption.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences both fields, so key and label must be non-null. The key's hash is weighted
        // by 31 before the label's hash is added.
        return this.label.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return ObfuscationHelpers.concatStrings("Option(key=", this.key, ", label=", this.label, ")");
    }
}
