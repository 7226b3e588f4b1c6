/*
 * Predicate over MediaStore songs, with a reset hook that reloads its settings.
 */
package unnamed;

import com.pelvefen.music.models.MediaStoreSong;

public interface SongFilter {
    boolean matches(MediaStoreSong mediaStoreSong);

    void reset();
}
