package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;

/** Job 30: the route chooser names the current output, and follows headphones plugged in and out. */
@RunWith(RobolectricTestRunner.class)
public class AudioRouteTest {
    @Test
    public void chooserFollowsTheOutputRoute() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayChecks.showRouteChooser(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        CastDevicePickerDialog chooser = (CastDevicePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("MediaRouteChooserDialogFragment");
        MaterialButton route = chooser.requireDialog().findViewById(R.id.btn_current_route);
        assertEquals("This phone", route.getText().toString());

        ShadowAudioManager audio = shadowOf(activity.getSystemService(AudioManager.class));
        AudioDeviceInfo headphones = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build();
        audio.addOutputDevice(headphones, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Headphones", route.getText().toString());

        audio.removeOutputDevice(headphones, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This phone", route.getText().toString());
    }
}
