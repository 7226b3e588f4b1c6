/*
 * Marker interface with no members; PlaylistAdapter's host field holds one.
 */
package unnamed;

public interface PlaylistHost {
}
