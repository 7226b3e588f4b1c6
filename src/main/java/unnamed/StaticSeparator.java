/*
 * Token for a fixed colon separator. Every instance equals every other one, and all share the
 * colon character's hash code.
 */
package unnamed;

public final class StaticSeparator extends Token3 {

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof StaticSeparator;
        }
    }

    public int hashCode() {
        return Character.hashCode(':');
    }

    public String toString() {
        return "Static(char=:)";
    }
}
