/*
 * Scores one search candidate for rankBy, choosing the text to grade by mode: 0 and 2 an artist's
 * actual name, 1 an album title, 3 a genre name, 4 a playlist name and any other value a song
 * title. Each grade comes from scoreWith, so it falls within the scoreMatch tiers.
 */
package unnamed;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.Song;
import kotlin.jvm.functions.Function1;

public final class SongScoreMapper implements Function1 {
    /**
     * Must match the item type rankBy passes in, or the cast fails with ClassCastException.
     * SearchCoroutine passes its own mode; ArtistSearchCoroutine passes 5 for songs.
     */
    public final int mode;
    public final SearchViewModel2 viewModel;
    /**
     * Holds the constructor's first string and goes to scoreMatch as query, while normalizedQuery
     * is the fallback.
     */
    public final String rawQuery;
    public final String normalizedQuery;

    public SongScoreMapper(SearchViewModel2 searchViewModel2, String str, String str2, int i) {
        this.mode = i;
        this.viewModel = searchViewModel2;
        this.rawQuery = str;
        this.normalizedQuery = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer valueOf;
        switch (this.mode) {
            case 0:
                valueOf = Integer.valueOf(SearchViewModel2.scoreWith(this.viewModel, ((Artist) obj).getActualName(), this.rawQuery, this.normalizedQuery));
                break;
            case 1:
                valueOf = Integer.valueOf(SearchViewModel2.scoreWith(this.viewModel, ((Album) obj).getTitle(), this.rawQuery, this.normalizedQuery));
                break;
            case 2:
                valueOf = Integer.valueOf(SearchViewModel2.scoreWith(this.viewModel, ((Artist) obj).getActualName(), this.rawQuery, this.normalizedQuery));
                break;
            case 3:
                valueOf = Integer.valueOf(SearchViewModel2.scoreWith(this.viewModel, ((Genre) obj).getName(), this.rawQuery, this.normalizedQuery));
                break;
            case 4:
                valueOf = Integer.valueOf(SearchViewModel2.scoreWith(this.viewModel, ((Playlist3) obj).name, this.rawQuery, this.normalizedQuery));
                break;
            default:
                valueOf = Integer.valueOf(SearchViewModel2.scoreWith(this.viewModel, ((Song) obj).getTitle(), this.rawQuery, this.normalizedQuery));
                break;
        }
        return valueOf;
    }
}
