/*
 * Common type for OneSong and WholeAlbum; callers fetch songs through getSongs.
 */
package unnamed;

import java.util.List;

public interface SongSource {
    List getSongs();
}
