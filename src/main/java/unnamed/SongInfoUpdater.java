/*
 * Callback that binds song data into a MediaInfoBinder's views, with kind choosing the job. Kind 0
 * takes a Song: it sets the title through its fade animation and animates the artist view only
 * when the name differs from the pending text. It also fills the info line with file extension,
 * bitrate and sample rate, falling back to the year on failure. Any other kind takes a Boolean and
 * shows or hides the info view. Both kinds return Unit.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.FadeInFadeOutTextView;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SongInfoUpdater implements Function1 {

    public final int kind;
    public final MediaInfoBinder views;

    public SongInfoUpdater(MediaInfoBinder views, int kind) {
        this.kind = kind;
        this.views = views;
    }

    @Override
    public Object invoke(Object obj) {
        int i = kind;
        MediaInfoBinder holder = views;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Song song = (Song) obj;
                ((FadeInFadeOutTextView) holder.titleView).setTextToAnimate(song.getTitle());
                FadeInFadeOutTextView artistView = (FadeInFadeOutTextView) holder.artistView;
                String displayArtistName = song.getDisplayArtistName();
                Animation animation = artistView.textAnimation;
                // Comparing with pendingText, the text already queued, means that receiving the
                // same artist again does not restart the animation; TextUtils.equals treats two
                // nulls as equal.
                if (!TextUtils.equals(artistView.pendingText, displayArtistName)) {
                    // Any running animation is cleared before the one shared animation object gets
                    // a fresh listener and is started again.
                    artistView.clearAnimation();
                    artistView.pendingText = displayArtistName;
                    animation.setAnimationListener(new TextSwapListener(artistView));
                    artistView.startAnimation(animation);
                }
                TextView infoView = (TextView) holder.infoView;
                Uri uri = SongUtils.ALBUM_ART_URI;
                String info;
                try {
                    StringBuilder builder = new StringBuilder();
                    String path = song.getPath();
                    int dotIndex = StringSearch.findChar(path, '.', 0, 6);
                    String upperExtension = null;
                    String extension;
                    // When dotIndex is a position past the start, the text after it becomes the
                    // extension: a dot at 4 in "song.flac" gives "flac", later "FLAC". A result of
                    // -1 or 0 gives no extension.
                    if (dotIndex != -1 && dotIndex != 0) {
                        dotIndex++;
                        extension = path.substring(dotIndex);
                        Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                    } else {
                        extension = null;
                    }
                    if (extension != null) {
                        // Uppercasing uses the device's default locale.
                        upperExtension = extension.toUpperCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(upperExtension, "toUpperCase(...)");
                    }
                    // With no extension, StringBuilder appends the four characters null in its
                    // place.
                    StringBuilder details = builder.append(upperExtension).append("  \u00b7  ")
                            .append(song.getAudioProperties().getBitrate()).append(" kb/s  \u00b7  ");
                    String sampleRate = song.getAudioProperties().getSampleRate();
                    int sampleRateHz = 0;
                    if (sampleRate != null) {
                        try {
                            sampleRateHz = Integer.parseInt(sampleRate);
                        } catch (Exception e) {
                            // an unparsable sample rate is shown as 0
                        }
                    }
                    // Hz is divided by 1000.0 and cast to float: "44100" shows 44.1 and "48000"
                    // shows 48.0, giving a line such as "FLAC  ·  <bitrate> kb/s  ·  44.1 kHz".
                    info = details.append((float) (sampleRateHz / 1000.0)).append(" kHz").toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    info = String.valueOf(song.getYear());
                }
                infoView.setText(info);
                break;
            default:
                ((TextView) holder.infoView).setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                break;
        }
        return unit;
    }
}
