/*
 * Empty interface that only extends SongEntry2 and adds no members.
 */
package unnamed;

public interface SongListEntry extends SongEntry2 {

}
