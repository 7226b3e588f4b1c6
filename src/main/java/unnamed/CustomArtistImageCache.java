package unnamed;

import android.content.Context;

import com.pelvefen.music.App;
import com.pelvefen.music.glide.artist.ArtistSignatureUtil;

public final class CustomArtistImageCache extends ArtworkLoader {

    /**
     * This matches one character outside ASCII letters and digits at a time.
     */
    public static final RegexHolder NON_ALPHANUMERIC = new RegexHolder("[^a-zA-Z0-9]");
    /**
     * This matches names made only of underscores plus ".artwork", for example "___.artwork".
     */
    public static final RegexHolder ARTWORK_FILENAME = new RegexHolder("^_+\\.artwork$");

    @Override
    public final String fileNameFor(String name) {
        return normalize(name);
    }

    /**
     * The name with each character outside ASCII letters and digits made "_", plus ".artwork". A name
     * with none of them left would share "___.artwork" with others of its length: its hash names it.
     */
    static String normalize(String name) {
        String fileName = NON_ALPHANUMERIC.replace(name, "_") + ".artwork";
        return ARTWORK_FILENAME.matches(fileName) ? name.hashCode() + ".artwork" : fileName;
    }

    @Override
    public final String getStoredName() {
        return "/custom_artist_images_2/";
    }

    @Override
    public final void markStored(String artistName, String lastModified) {
        // The in-memory entry is dropped first, so a later lookup cannot return the previous
        // image.
        ArtworkLoader.cache.remove(artistName);

        ArtistSignatureUtil util = ArtistSignatureUtil.Companion.getInstance(App.instance);
        util.updateArtistSignature(lastModified);
    }

    public CustomArtistImageCache(Context context) {
        super(context);
    }
}
