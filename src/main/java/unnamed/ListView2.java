/*
 * Combines List with ViewMarker and declares no methods of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ListView2 extends List, Collection, ViewMarker
{
}
