/*
 * Immutable value naming one preference by its settings section and key, with equality, hashing
 * and text all built from both fields.
 */
package unnamed;

public final class PreferenceTarget {

    public final SettingsPage section;
    public final String key;

    public PreferenceTarget(SettingsPage section, String key) {
        this.section = section;
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public final SettingsPage getSection() {
        return section;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferenceTarget)) {
            return false;
        }
        PreferenceTarget target = (PreferenceTarget) obj;
        // Sections are enum constants, so comparing them by identity is enough.
        if (this.section != target.section) {
            return false;
        }
        return Intrinsics.areEqual(this.key, target.key);
    }

    @Override
    public final int hashCode() {
        // Combines as section hash * 31 + key hash, with a null key counting as 0, so equal
        // targets always hash equally.
        return this.section.hashCode() * 31 + (this.key == null ? 0 : this.key.hashCode());
    }

    @Override
    public final String toString() {
        return "PreferenceTarget(section=" + this.section + ", key=" + this.key + ")";
    }
}
