/*
 * Value type naming an encoding: two instances are equal exactly when their names are equal, so
 * the name must not be null.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        Encoding encoding = (Encoding) obj;
        return this.name.equals(encoding.name);
    }

    @Override
    public final int hashCode() {
        // Mixes the name's hash with a constant by XOR; a name hashing to 0 gives 1000003.
        int hashCode = 1000003;
        return hashCode ^ this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        sb.append(this.name);
        sb.append("\"}");
        return sb.toString();
    }
}
