/*
 * A settings row that shows one text resource under a caller-given key; equality and hashing use
 * only the key and that resource id, so two notices with the same pair are interchangeable.
 */
package unnamed;

public final class Notice extends Row {
    public final String key;
    public final int text;

    public Notice(String str, int i) {
        this.key = str;
        this.text = i;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // key is dereferenced on this side, so it must be non-null.
        return obj instanceof Notice && this.key.equals(((Notice) obj).key) && this.text == ((Notice) obj).text;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.text) + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Notice(key=" + this.key + ", text=" + this.text + ")";
    }
}
