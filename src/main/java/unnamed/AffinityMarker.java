package unnamed;

import com.pelvefen.music.models.Song;

import java.util.List;

/**
 * The DAO of the library's stored songs; MusicDatabase is Room's implementation.
 */
public interface AffinityMarker {
    List<Song> getSongs();
}
