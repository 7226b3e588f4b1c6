/*
 * One test walks through the About screen, starting from the settings page. It reads the version
 * text, opens the licences list and the changelog sheet, returning after each with popBackStack,
 * and taps contact to capture the mail intent. shown idles the main looper so pending navigation
 * settles before it reads the primary navigation fragment, and tap clicks a view inside whichever
 * fragment that is.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.bottomsheet.changelog.ChangelogDialog;
import com.pelvefen.music.fragments.about.AboutFragment;
import com.pelvefen.music.fragments.about.licenses.LicensesFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About, opened from the settings page, shows the version, lists the licences, opens the changelog sheet and writes a mail to the contact. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    private static Fragment shown(MainActivity activity) {
        // Idling first lets a navigation that was just posted take effect before the fragment is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void tap(MainActivity activity, int id) {
        shown(activity).requireView().findViewById(id).performClick();
    }

    @Test
    public void aboutShowsTheVersionAndOpensLicencesChangelogAndMail() {
        MainActivity activity = SettingsTest.startInSettings();
        tap(activity, R.id.about);
        Fragment about = shown(activity);
        assertTrue(about instanceof AboutFragment);
        assertEquals("Version 5.1.8", ((TextView) about.requireView().findViewById(R.id.version)).getText().toString());

        tap(activity, R.id.about_licenses);
        Fragment licenses = shown(activity);
        assertTrue(licenses instanceof LicensesFragment);
        RecyclerView list = (RecyclerView) licenses.requireView();
        // The list is measured and laid out by hand at 1080 by 1920 so its adapter binds rows that
        // getChildAt can read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() > 2);
        // Row 1's text must begin with the FFmpeg entry's name followed by its use.
        assertTrue(((TextView) list.getChildAt(1)).getText().toString().startsWith("FFmpeg\nAudio decoding"));
        activity.navController().popBackStack();

        tap(activity, R.id.about_changelog);
        shown(activity);
        // The sheet is the second fragment in the nav host's child manager, after the page beneath
        // it.
        Fragment sheet = activity.navHostFragment.getChildFragmentManager().getFragments().get(1);
        assertTrue(sheet instanceof ChangelogDialog);
        assertTrue(((DialogFragment) sheet).requireDialog().isShowing());
        activity.navController().popBackStack();

        tap(activity, R.id.about_contact);
        // The contact tap starts an activity; the shadow application records its intent instead of
        // launching anything.
        Intent mail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The address goes in EXTRA_EMAIL, while the intent's data is only the bare mailto:
        // scheme.
        assertArrayEquals(new String[]{"contact@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
