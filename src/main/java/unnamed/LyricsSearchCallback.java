/*
 * Handles the two replies of a lyric lookup chain, chosen by kind. Kind 1 reads a search result,
 * takes the id of its first song and queues a lyrics fetch whose reply goes to a new callback of
 * kind 0. Kind 0 reads that lyric reply, strips the presenter's prefixes, trims the text and posts
 * it as a success state. Network failures, unsuccessful or bodiless responses and missing data are
 * reported through showError.
 */
package unnamed;

import com.pelvefen.music.rest.lyrics.netease.model.NeteaseLyricsResponse;
import com.pelvefen.music.rest.lyrics.netease.model.NeteaseSearchResult;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LyricsSearchCallback implements Callback {
    /**
     * 0 parses a lyric reply and any other value parses a search reply;
     * LyricsPresenter.searchLyrics creates kind 1.
     */
    public final int kind;
    /**
     * owner receives results and follow-up requests, while presenter receives errors; each
     * construction shown passes the same presenter for both.
     */
    public final LyricsPresenter owner;
    public final LyricsPresenter presenter;

    public LyricsSearchCallback(LyricsPresenter lyricsPresenter, LyricsPresenter lyricsPresenter2, int kind) {
        this.kind = kind;
        this.owner = lyricsPresenter;
        this.presenter = lyricsPresenter2;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                // The throwable is wrapped by ParcelWriter.failure and unwrapped again with
                // Result.exceptionOrNull, and it is shown only if that yields non-null.
                Throwable exceptionOrNull = Result.exceptionOrNull(ParcelWriter.failure(th));
                if (exceptionOrNull != null) {
                    this.presenter.showError(exceptionOrNull);
                    return;
                }
                return;
            default:
                Throwable exceptionOrNull2 = Result.exceptionOrNull(ParcelWriter.failure(th));
                if (exceptionOrNull2 != null) {
                    this.presenter.showError(exceptionOrNull2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response responseWrapper) {
        switch (this.kind) {
            case 0:
                String str2;
                // isSuccessful holds only for HTTP codes 200 to 299, so a 404 or a reply without a
                // body ends here as an error.
                if (!responseWrapper.isSuccessful() || responseWrapper.body() == null) {
                    Throwable exceptionOrNull3 = Result.exceptionOrNull(ParcelWriter.failure(new Exception("Response code not in 200..300 or null response was received.")));
                    if (exceptionOrNull3 != null) {
                        this.presenter.showError(exceptionOrNull3);
                        return;
                    }
                    return;
                }
                Object obj2 = responseWrapper.body();
                // A body that is a Failure skips parsing and goes straight to the
                // Result.exceptionOrNull check below.
                if (!(obj2 instanceof Failure)) {
                    NeteaseLyricsResponse neteaseLyricsResponse = (NeteaseLyricsResponse) obj2;
                    NeteaseLyricsResponse.LrcActualData lrc = neteaseLyricsResponse.getLrc();
                    // A reply without an lrc block is treated as no lyrics.
                    if (lrc != null) {
                        str2 = lrc.getLyric();
                    } else {
                        str2 = null;
                    }
                    LyricsPresenter lyricsPresenter2 = this.owner;
                    if (str2 != null) {
                        String[] strArr = LyricsPresenter.CREDIT_PREFIXES;
                        // Each prefix is passed to stripPrefix in turn, the output of one call
                        // feeding the next.
                        for (int i = 0; i < 2; i++) {
                            str2 = LyricsCleaner.stripPrefix(str2, strArr[i], "", true);
                        }
                        ((Action2) lyricsPresenter2.tempFirst).postValue(new SuccessState(StringHelpers.trim(str2).toString()));
                    } else {
                        lyricsPresenter2.showError(new Exception("No lyrics found"));
                    }
                }
                // This check also runs after the parsing branch; only a body that
                // Result.exceptionOrNull maps to a throwable adds an error here.
                Throwable exceptionOrNull4 = Result.exceptionOrNull(obj2);
                if (exceptionOrNull4 != null) {
                    this.presenter.showError(exceptionOrNull4);
                    return;
                }
                return;
            default:
                Integer num;
                if (!responseWrapper.isSuccessful() || responseWrapper.body() == null) {
                    Throwable exceptionOrNull = Result.exceptionOrNull(ParcelWriter.failure(new Exception("Response code not in 200..300 or null response was received.")));
                    if (exceptionOrNull != null) {
                        this.presenter.showError(exceptionOrNull);
                        return;
                    }
                    return;
                }
                Object obj = responseWrapper.body();
                if (!(obj instanceof Failure)) {
                    NeteaseSearchResult neteaseSearchResult = (NeteaseSearchResult) obj;
                    NeteaseSearchResult.SearchActualData result = neteaseSearchResult.getResult();
                    List<NeteaseSearchResult.SearchActualData.SearchInnerData> songs;
                    NeteaseSearchResult.SearchActualData.SearchInnerData searchInnerData;
                    // A null result, song list or first song leaves num null and ends in "No
                    // lyrics found". For example, songs with ids 42 and 7 fetch lyrics for 42
                    // only.
                    if (result != null && (songs = result.getSongs()) != null
                            && (searchInnerData = (NeteaseSearchResult.SearchActualData.SearchInnerData) ListUtils.firstOrNull(songs)) != null) {
                        num = searchInnerData.getId();
                    } else {
                        num = null;
                    }
                    LyricsPresenter lyricsPresenter = this.owner;
                    if (num != null) {
                        int intValue = num.intValue();
                        // pendingCall is replaced by the fetch, so a later loadLyrics cancels this
                        // second step rather than the finished search.
                        lyricsPresenter.pendingCall = ((LyricsApi) ApiHolder.api.getValue()).fetchLyrics(intValue);
                        Call call2 = lyricsPresenter.pendingCall;
                        // Kind 0 makes the fetch reply parse as lyrics.
                        call2.enqueue(new LyricsSearchCallback(lyricsPresenter, lyricsPresenter, 0));
                    } else {
                        lyricsPresenter.showError(new Exception("No lyrics found"));
                    }
                }
                Throwable exceptionOrNull2 = Result.exceptionOrNull(obj);
                if (exceptionOrNull2 != null) {
                    this.presenter.showError(exceptionOrNull2);
                    return;
                }
                return;
        }
    }
}
