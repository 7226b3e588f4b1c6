/*
 * Immutable wrapper around one header value, compared and hashed by that value. A null value makes
 * equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class StringHeader {
    public final String value;

    public StringHeader(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof StringHeader) {
            return this.value.equals(((StringHeader) o).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StringHeaderFactory{value='" + this.value + '\'' + '}';
    }
}
