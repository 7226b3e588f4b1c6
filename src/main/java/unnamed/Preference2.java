/*
 * Value pair of a string key and a nullable Long, with equality, hashing and text form all based
 * on both fields.
 */
package unnamed;

public final class Preference2 {
    public final String key;
    public final Long value;

    /**
     * Arguments come value first, then key, the reverse of the field order.
     */
    public Preference2(Long value, String key) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preference2)) {
            return false;
        }
        Preference2 preference = (Preference2) other;
        // Both fields are compared through u456u593.ā, and the first mismatch returns false.
        if (!u456u593.ā(this.key, preference.key)) {
            return false;
        }
        if (!u456u593.ā(this.value, preference.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the key's hash plus the value's hash, with 0 used for a null
        // value.
        int hashCode = this.key.hashCode() * 31;
        Long l = this.value;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as Preference(key=volume, value=5); a null value prints as null.
        StringBuilder stringBuilder = new StringBuilder("Preference(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
