/*
 * Mutable holder for a list and an int index; it has no methods.
 */
package unnamed;

import java.util.List;

public final class LineState {

    public List items;

    public int index;
}
