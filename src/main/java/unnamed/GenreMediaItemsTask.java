/*
 * Turns a song list delivered by GenresResultObserver into browsable genre entries. invoke asks
 * the GenreRepository instance for the genres in that list and orders them with Comparator2(6). It
 * builds one MediaItem per genre, with the song count as subtitle, and passes the full list to the
 * callback once, even when the list is empty.
 */
package unnamed;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.pelvefen.music.models.Genre;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class GenreMediaItemsTask implements Action {
    public final MediaBrowseHelper helper;
    public final List genres;
    public final SwitchLambda callback;
    public final String parentPath;

    public GenreMediaItemsTask(MediaBrowseHelper helper, List genres, SwitchLambda callback, String parentPath) {
        this.helper = helper;
        this.genres = genres;
        this.callback = callback;
        this.parentPath = parentPath;
    }

    @Override
    public final Object invoke() {
        GenreRepositoryCompanion stringProvider = GenreRepository.Companion;
        final MediaBrowseHelper helper = this.helper;
        Iterable actualGenres = (Iterable) stringProvider.getInstance(helper.service).getGenres(this.genres);
        actualGenres = (Iterable) ListUtils.sortedWith(actualGenres, new Comparator2(6));
        // collectionSizeOrDefault only sets the initial capacity; the loop adds exactly one item
        // per genre.
        ArrayList mediaItems = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault((Iterable<?>)actualGenres, 10)
        );
        for(Genre genre : (Iterable<Genre>) actualGenres) {
            String genre_name = genre.getName();
            String genre_child = genre.getName();
            String parentPath = this.parentPath;
            String genre_uri = AppProvider.StartsWithStrategy(parentPath, genre_child, "/songs/");
            String number_of_songs = SongUtils.getTrackCountLabel(helper.service, genre.getSongs().size());
            MediaDescriptionCompat description_child = new MediaDescriptionCompat.Builder()
                    .setMediaId(genre_uri)
                    .setTitle(genre_name)
                    .setSubtitle(number_of_songs)
                    .build();
            // Flag 1 is FLAG_BROWSABLE, which marks the genre as a folder to open rather than an
            // item to play.
            mediaItems.add(new MediaBrowserCompat.MediaItem(description_child, 1));
        }

        this.callback.invoke(mediaItems);
        return Unit.INSTANCE;
    }

}
