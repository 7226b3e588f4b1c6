/*
 * Starts lyric lookups and reports loading, success or error states through tempFirst. loadLyrics
 * publishes a loading state, cancels the previous request and queues a song search by artist,
 * title and duration. searchLyrics queues a text query whose callback chain ends in a lyrics
 * fetch. pendingCall holds the latest request these methods queue, so a new lookup can cancel the
 * old one.
 */
package unnamed;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.TitleAndArtist;
import kotlin.Unit;
import retrofit2.Call;

public final class LyricsPresenter extends ActionBase2 {
    /**
     * A successful lyric text is passed through LyricsCleaner.stripPrefix once for each of these
     * two strings before it is trimmed and published.
     */
    public static final String[] CREDIT_PREFIXES = {"作词 : ", "作曲 : "};
    public Call pendingCall;

    public static final void searchLyrics(LyricsPresenter lyricsPresenter, KeyValuePair keyValuePair) {
        TitleAndArtist titleAndArtist = (TitleAndArtist) keyValuePair.first;
        // The query is "Artist-Title" with no spaces, and the callback of kind 1 parses the reply
        // as a search result.
        lyricsPresenter.pendingCall = ((LyricsApi) ApiHolder.api.getValue()).searchLyricsByQuery(titleAndArtist.getArtist() + "-" + titleAndArtist.getTitle());
        Call call = lyricsPresenter.pendingCall;
        call.enqueue(new LyricsSearchCallback(lyricsPresenter, lyricsPresenter, 1));
    }

    @Override
    public final void execute() {
        execute(Unit.INSTANCE);
    }

    @Override
    public final void execute(Object param) {
        loadLyrics((KeyValuePair) param);
    }

    public final void loadLyrics(KeyValuePair params) {
        ((Action2) this.tempFirst).setValue(LoadingState2.INSTANCE);
        // The previous request is cancelled and cleared before a new one is stored, so only the
        // newest lookup stays in flight.
        Call call = this.pendingCall;
        if (call != null) {
            call.cancel();
        }
        this.pendingCall = null;
        TitleAndArtist titleAndArtist = (TitleAndArtist) params.first;
        Song song = (Song) params.second;
        // Artist and title are joined with " - " and the song duration is sent too. The callback
        // gets params so it can reuse the same title, artist and song.
        this.pendingCall = ((KugouLyricsApi) ConstantsHolder.parser.getValue()).searchSongs(MathUtils.join(titleAndArtist.getArtist(), " - ", titleAndArtist.getTitle()), song.getDuration());
        Call call2 = this.pendingCall;
        call2.enqueue(new KugouLyricsCallback(this, params, 0));
    }

    public final void showError(Throwable th) {
        ((Action2) this.tempFirst).postValue(new ErrorState2(th));
    }

    public LyricsPresenter(int i) {
        super(i);
    }
}
