/*
 * Ready state wrapping a list of entries, whose equality, hash and text all come from that list; a
 * list that prints as [a, b] gives Ready(entries=[a, b]).
 */
package unnamed;

import java.util.List;

public final class ReadyState extends ApiCallState3 {

    public final List entries;

    public ReadyState(List entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState that = (ReadyState) other;
        return u456u593.ā(entries, that.entries);
    }

    @Override
    public final int hashCode() {
        // A null list makes hashCode throw NullPointerException.
        return entries.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(entries=" + this.entries + ")";
    }
}
