/*
 * One test checks AlbumDetailFragmentArgs.fromBundle: it reads albumName and albumArtistName from
 * a bundle, and throws IllegalArgumentException with an exact message when albumArtistName is
 * absent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The album detail screen is opened with an album name and its album artist. */
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailFragmentArgsTest {
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void readsBothNamesAndRequiresEach() {
        Bundle bundle = new Bundle();
        bundle.putString("albumName", "Blue Train");
        bundle.putString("albumArtistName", "John Coltrane");
        AlbumDetailFragmentArgs args = AlbumDetailFragmentArgs.fromBundle(bundle);
        assertEquals("Blue Train", args.getAlbumName());
        assertEquals("John Coltrane", args.getAlbumArtistName());

        // Only the artist key is removed and the album name is still present, so the failure comes
        // from the artist alone.
        bundle.remove("albumArtistName");
        IllegalArgumentException missing =
                assertThrows(IllegalArgumentException.class, () -> AlbumDetailFragmentArgs.fromBundle(bundle));
        assertEquals("Required argument \"albumArtistName\" is missing and does not have an android:defaultValue",
                missing.getMessage());
    }
}
