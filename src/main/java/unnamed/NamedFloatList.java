/*
 * Pairs a name with a list of numbers and renders them as name:v1;v2, with each value printed as a
 * float.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NamedFloatList {

    public final String name;
    public final List values;

    public NamedFloatList(String name, List values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append(":");
        Iterator iterator = this.values.iterator();
        while (iterator.hasNext()) {
            sb.append(((Number) iterator.next()).floatValue());
            sb.append(";");
        }
        // Removes the trailing separator. Example: name gain with [1, 2.5] gives gain:1.0;2.5,
        // while an empty list removes the colon instead, leaving just gain.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}
