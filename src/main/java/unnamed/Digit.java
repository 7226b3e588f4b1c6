/*
 * Token holding a digit value and a visibility flag. Equality and hashing use both fields, so two
 * digits with the same value but different visibility are different tokens.
 */
package unnamed;

public final class Digit extends Token3 {
    public final int value;
    public final boolean visible;

    public Digit(int value, boolean visible) {
        this.value = value;
        this.visible = visible;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Digit)) {
            return false;
        } else {
            Digit digit = (Digit) other;
            if (value != digit.value) {
                return false;
            } else {
                return visible == digit.visible;
            }
        }
    }

    public int hashCode() {
        // The hash is value times 31 plus the Boolean hash; for example, value 2 and visible true
        // give 62 + 1231 = 1293.
        return Boolean.hashCode(visible) + Integer.hashCode(value) * 31;
    }

    @Override
    public String toString() {
        return "Digit(value=" + value + ", visible=" + visible + ")";
    }
}
