/*
 * Starts a biography lookup for an artist name. It first publishes a loading state, then keeps
 * only the text before the first run of ';', ',' or '&'. An unknown artist gets an error state.
 * Any other name starts an asynchronous Last.fm artist-info call, and ArtistBioCallback handles
 * its result.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import retrofit2.Call;

public final class ArtistLookupTask extends ActionBase2 {

    public Call call;
    public final String licenseNotice =
            "User-contributed text is available under the Creative Commons By-SA License; additional terms may apply.";

    public ArtistLookupTask() {
        super(2);
    }

    @Override
    public void execute() {
        execute(kotlin.Unit.INSTANCE);
    }

    @Override
    public void execute(Object param) {
        lookupArtist((String) param);
    }

    public final void lookupArtist(String artistName) {
        // The task's state sink: loading and error states are written to it here.
        Action2 tempFirst = (Action2) this.tempFirst;

        // Loading is set first, so observers see it even when an error follows at once.
        tempFirst.setValue(LoadingState2.INSTANCE);

        Pattern regex = Pattern.compile("[;,&]+");

        StringUtils.requireNonNegativeLimit(0);

        // Split the name on any run of ';', ',' or '&'.
        Matcher matcher = regex.matcher(artistName);
        List closeBracket;

        // With no separator the list holds just the whole name.
        if (!matcher.find()) {
            closeBracket = DensityUtils.wrapInList(artistName.toString());
        } else {
            ArrayList value = new ArrayList<>(10);

            int openBracket = 0;

            // For "A & B, C" the matches are "&" and ",", which gives the pieces "A " and " B".
            // Spaces are kept and not trimmed.
            do {
                value.add(artistName.subSequence(openBracket, matcher.start()).toString());
                openBracket = matcher.end();
            } while (matcher.find());

            // Adds the tail after the last separator, " C" in the example.
            value.add(artistName.subSequence(openBracket, artistName.length()).toString());
            closeBracket = value;
        }

        // Only the first piece is looked up, trailing space included.
        String artistNameFinal = (String) closeBracket.get(0);

        Uri uri = SongUtils.ALBUM_ART_URI;
        // The unknown-artist check runs on the full, unsplit name, not on the first piece.
        if (SongUtils.isUnknownArtist(artistName)) {
            tempFirst.setValue(new ErrorState2(new Exception("Unknown artist name")));

            return;
        }

        this.call =
                LastFmApi.Companion.getArtistInfoForLocale(InstanceProvider.getInstance(), artistNameFinal);

        // enqueue returns at once, and ArtistBioCallback receives this task to deliver the result.
        this.call.enqueue(new ArtistBioCallback(this));
    }
}
