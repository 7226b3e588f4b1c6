/*
 * Combines Set with ViewMarker and declares no methods of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetView extends Set, Collection, ViewMarker
{
}
