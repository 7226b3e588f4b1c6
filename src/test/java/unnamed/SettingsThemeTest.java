package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Theme;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The theme page's choices recreate the main screen in their look. In its own class: a second main screen in
 * one JVM can't be recreated (the old controls' VolumeReceiver.stop throws 'Receiver not registered').
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsThemeTest {
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** The window's background colour in the activity's theme. */
    private static int background(MainActivity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    @Test
    public void themeChoicesChangeTheWindowsColoursAndLastARestart() {
        ActivityController<MainActivity> controller = SettingsTest.settingsController();
        SettingsTest.openPage(controller.get(), 0).requireView().findViewWithTag(Theme.LIGHT.getStorageKey()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each choice recreates the activity; the controller holds the new one, on the theme page again.
        MainActivity light = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, light.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        SettingsTest.shown(SettingsTest.shown(light.navHostFragment)).requireView().findViewWithTag(Theme.DARK.getStorageKey()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity dark = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(Color.luminance(background(dark)) < Color.luminance(background(light)));
        assertNotEquals(Color.BLACK, background(dark));

        ViewGroup amoled = SettingsTest.shown(SettingsTest.shown(dark.navHostFragment)).requireView().findViewWithTag(SettingsTest.settings().amoledTheme.key);
        amoled.getChildAt(amoled.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLACK, background(controller.get()));
        // A new start keeps the black dark look.
        assertEquals(Color.BLACK, background(SettingsTest.startInSettings()));
    }
}
