/*
 * Second scoring step for albums in rankBy. It takes an album and its title score and returns the
 * larger of that score and the album artist's score, so an album can rank on its artist alone:
 * max(0, 1000) gives 1000.
 */
package unnamed;

import com.pelvefen.music.models.Album;

public final class AlbumArtistScorer implements BinaryFunction {
    public final SearchViewModel2 viewModel;
    public final String query;
    public final String rawQuery;

    public AlbumArtistScorer(SearchViewModel2 searchViewModel2, String str, String str2) {
        this.viewModel = searchViewModel2;
        this.query = str;
        this.rawQuery = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Album album = (Album) obj;
        int intValue = ((Integer) obj2).intValue();
        return Integer.valueOf(Math.max(intValue, SearchViewModel2.scoreWith(this.viewModel, album.getAlbumArtist(), this.query, this.rawQuery)));
    }
}
