/*
 * Empty interface that only adds the Marker type and declares no members.
 */
package unnamed;

public interface TlsSpecMarker extends Marker
{
}
