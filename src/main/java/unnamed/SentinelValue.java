/*
 * Defines a type whose equals returns true for the same instance and false for anything that is
 * not a SentinelValue; its static block passes fixed integers to checkValues and checkValue at
 * class initialization.
 */
package unnamed;

public final class SentinelValue {
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SentinelValue) {
            throw null;
        }
        return false;
    }

    static {
        ObfuscationHelpers.checkValues(0, 1, 2, 3, 4);
        Bootstrap.checkValue(5);
        Bootstrap.checkValue(6);
    }

    public final int hashCode() {
        throw null;
    }
}
