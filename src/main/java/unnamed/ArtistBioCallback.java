package unnamed;

import com.pelvefen.music.rest.lastfm.models.LastFmArtist;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives an artist's Last.fm info for ArtistLookupTask and posts the biography on the task's live
 * data (the artist screen's footer): the text without Last.fm's "read more" link and licence line,
 * EmptyState3 when there is none, ErrorState2 when the request fails.
 */
public final class ArtistBioCallback implements Callback<LastFmArtist> {
    private static final String LINK_PREFIX = "<a href=\"https://www.last.fm/music/";
    public final ArtistLookupTask task;

    public ArtistBioCallback(ArtistLookupTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(Call<LastFmArtist> call, Response<LastFmArtist> response) {
        LastFmArtist body = response.body();
        LastFmArtist.Bio bio = body == null || body.getArtist() == null ? null : body.getArtist().getBio();
        String text = bio == null ? null : bio.getContent();
        if (text != null) {
            int link = text.indexOf(LINK_PREFIX);
            text = (link >= 0 ? text.substring(0, link) : text).replace(task.licenseNotice, "").trim();
        }
        ((Action2) task.tempFirst).postValue(text == null || text.isEmpty() ? EmptyState3.INSTANCE : new SuccessState(text));
    }

    @Override
    public void onFailure(Call<LastFmArtist> call, Throwable t) {
        ((Action2) task.tempFirst).postValue(new ErrorState2(new Exception(t)));
    }
}
