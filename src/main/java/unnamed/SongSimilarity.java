/*
 * Scores how alike two song entries are, as the largest of three signals. A matching artist name
 * scores 1.0 and a matching album name scores 0.7. The third signal is half of a stored pair
 * score, looked up in pairScores under the two ids in either order.
 */
package unnamed;

import com.pelvefen.music.models.Song;

import java.util.HashMap;

public final class SongSimilarity {

    public final HashMap pairScores;
    public static volatile SongSimilarity instance;
    public static final AppHelpers lock = new AppHelpers(29);

    public SongSimilarity(HashMap pairScores) {
        this.pairScores = pairScores;
    }

    public SongSimilarity() {
        pairScores = new HashMap();
    }


    public float similarity(SongEntry song1, SongEntry song2) {
        Song firstSong = song1.song;
        String id1 = song1.id;
        String artistName = firstSong.getArtistName();
        Song secondSong = song2.song;
        String id2 = song2.id;


        // A shared artist alone gives 1.0, which only a stored pair score above 2 can exceed.
        float artistScore = Intrinsics.areEqual(artistName, secondSong.getArtistName()) ? 1.0f : 0.0f;
        float albumScore = Intrinsics.areEqual(song1.song.getAlbumName(), song2.song.getAlbumName()) ? 0.7f : 0.0f;

        // Content scoring
        float contentScore = 0.0f;
        // The reversed key is tried only when the given order finds nothing; when neither exists,
        // content adds 0.
        Float score = (Float) pairScores.get(new KeyValuePair(id1, id2));
        if (score != null) {
            contentScore = score;
        } else {
            score = (Float) pairScores.get(new KeyValuePair(id2, id1));
            if (score != null) {
                contentScore = score;
            } else {
                contentScore = 0.0f;
            }
        }

        float max = Math.max(artistScore, albumScore);
        // For example, different artists on the same album with a stored score of 0.8: max(0, 0.7)
        // = 0.7, then max(0.7, 0.4) = 0.7.
        return Math.max(max, contentScore * 0.5f);
    }
}
