/*
 * One test opens the main screen, triggers the search bar's media-route menu item and finds the
 * chooser dialog by its fragment tag. It then adds and removes a wired-headphones output through
 * the audio manager's shadow. After each change it waits for the chooser's current-route button to
 * switch from one string resource to the other and back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.main.main.MainFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;

/** The search bar's route item opens the output chooser, which names the current output and follows headphones plugged in and out. */
@RunWith(RobolectricTestRunner.class)
public class AudioRouteTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void routeItemOpensTheChooserThatFollowsTheOutputRoute() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // performIdentifierAction reports whether an item with that id was invoked, so a false
        // result means the route item was missing or not handled.
        assertTrue(((MainFragmentBinding) main.binding).searchBar.getMenu().performIdentifierAction(R.id.media_route_menu_item, 0));
        // The dialog is added asynchronously, so the tag lookup repeats until it finds the dialog.
        CastDevicePickerDialog chooser = LibraryLoadTest.await(() ->
                (CastDevicePickerDialog) main.getChildFragmentManager().findFragmentByTag("MediaRouteChooserDialogFragment"));
        MaterialButton route = chooser.requireDialog().findViewById(R.id.btn_current_route);
        // Before any device is added, the button shows the u3 string.
        assertEquals(activity.getString(R.string.u3), route.getText().toString());

        ShadowAudioManager audio = shadowOf(activity.getSystemService(AudioManager.class));
        AudioDeviceInfo headphones = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build();
        // The second argument tells the shadow to notify registered audio device callbacks, and
        // that is the path by which the chooser learns of the change.
        audio.addOutputDevice(headphones, true);
        LibraryLoadTest.await(() -> activity.getString(R.string.u2).equals(route.getText().toString()) ? true : null);

        // Removing the same device, again with callbacks notified, must bring back the first
        // string.
        audio.removeOutputDevice(headphones, true);
        LibraryLoadTest.await(() -> activity.getString(R.string.u3).equals(route.getText().toString()) ? true : null);
    }
}
