/*
 * Mutable record of one list edit: a type code, two positions and an optional payload. toString
 * names types 1, 2, 4 and 8 as add, rm, up and mv. equals treats a type 8 move between adjacent
 * positions as equal to the reverse move. hashCode uses the smaller and larger position, so
 * swapped positions hash alike.
 */
package unnamed;

public final class QueueEdit {
    public int fromPosition, type;
    public Object payload;
    public int toPosition;
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueEdit)) {
            return false;
        }
        QueueEdit other = (QueueEdit) obj;
        if (this.type != other.type) {
            return false;
        }
        // For example, type 8 from 3 to 4 equals type 8 from 4 to 3, because |4 - 3| = 1 and the
        // positions mirror; payloads are not compared in this case.
        if (this.type == 8 && Math.abs(this.toPosition - this.fromPosition) == 1 && this.toPosition == other.fromPosition && this.fromPosition == other.toPosition) {
            return true;
        }
        // In every other case the positions must match in order, and the payloads must be equal,
        // with null equal only to null.
        if (this.toPosition != other.toPosition || this.fromPosition != other.fromPosition) {
            return false;
        }
        Object payload = this.payload;
        if (payload != null) {
            return payload.equals(other.payload);
        }
        return other.payload == null;
    }
    public final int hashCode() {
        // Ignores payload and the order of the positions, so both paths through equals give equal
        // hashes. For example, type 8 with 3 and 4 gives (8 * 31 + 3) * 31 + 4 = 7785.
        return (((this.type * 31) + Math.min(this.fromPosition, this.toPosition)) * 31) + Math.max(this.fromPosition, this.toPosition);
    }
    public final java.lang.String toString() {
        int type = this.type;
        String name = "add";
        if (type != 1) {
            if (type == 2) {
                name = "rm";
            } else if (type == 4) {
                name = "up";
            } else if (type == 8) {
                name = "mv";
            } else {
                name = "??";
            }
        }
        StringBuilder sb = new StringBuilder();
        // Begins with the identity hash in hex, so two equal edits still print differently.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        sb.append(name);
        sb.append(",s:");
        sb.append(this.fromPosition);
        sb.append("c:");
        sb.append(this.toPosition);
        sb.append(",p:");
        sb.append(this.payload);
        sb.append("]");
        return sb.toString();
    }
}
