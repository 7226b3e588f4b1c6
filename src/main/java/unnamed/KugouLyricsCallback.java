package unnamed;

import android.util.Base64;

import com.pelvefen.music.rest.lyrics.kugou.model.DownloadResult;
import com.pelvefen.music.rest.lyrics.kugou.model.SearchResultWrapper;

import java.nio.charset.StandardCharsets;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kugou's answers to a lyrics search. Kind 0 takes the song search and downloads the lyrics of the
 * first candidate; kind 1 takes that download, whose LRC text comes Base64-encoded. When Kugou has
 * no lyrics for the song, the search goes on at Netease (LyricsPresenter.searchLyrics).
 */
public final class KugouLyricsCallback implements Callback {
    public final LyricsPresenter presenter;
    /** The (title and artist, song) pair the search was made for. */
    public final KeyValuePair params;
    public final int kind;

    public KugouLyricsCallback(LyricsPresenter presenter, KeyValuePair params, int kind) {
        this.presenter = presenter;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        if (!response.isSuccessful() || body == null) {
            LyricsPresenter.searchLyrics(presenter, params);
            return;
        }
        if (kind == 0) {
            List<SearchResultWrapper.Candidate> candidates = ((SearchResultWrapper) body).getCandidates();
            if (candidates.isEmpty()) {
                LyricsPresenter.searchLyrics(presenter, params);
                return;
            }
            SearchResultWrapper.Candidate first = candidates.get(0);
            // The download replaces pendingCall, so a later loadLyrics cancels it too.
            presenter.pendingCall = ((KugouLyricsApi) ConstantsHolder.parser.getValue()).downloadLyrics(first.getId(), first.getAccesskey());
            presenter.pendingCall.enqueue(new KugouLyricsCallback(presenter, params, 1));
            return;
        }
        String content = ((DownloadResult) body).getContent();
        String lyrics = content == null ? "" : new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8).trim();
        if (lyrics.isEmpty()) {
            LyricsPresenter.searchLyrics(presenter, params);
            return;
        }
        ((Action2) presenter.tempFirst).postValue(new SuccessState(lyrics));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A cancelled call was replaced by a newer search and reports nothing.
        if (!call.isCanceled()) {
            presenter.showError(t);
        }
    }
}
