/*
 * Checks the settings home's search from typing to navigation. A setting's title typed into the
 * search field should list that setting in the overlay's results. Tapping the row should open its
 * page and clear the field. The activity starts on the settings screen, the results bind by laying
 * out the window, and the page is read as the nav host's primary fragment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.fragments.settings.SubSettingParentFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings search: typing a setting's title in the settings home lists that setting; tapping it opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSearchTest {
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void typedTitleListsTheSettingAndTapOpensItsPage() throws Exception {
        MainActivity activity = SettingsTest.startInSettings();
        SettingsMainFragment home = (SettingsMainFragment) activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        SettingsSearchBinding binding = (SettingsSearchBinding) home.binding;
        binding.searchInput.requestFocus();
        binding.searchInput.setText(activity.getString(R.string.gs));
        RecyclerView results = binding.searchOverlay.getResultsView();
        // Each poll lays out the window so the results RecyclerView binds rows, then scans the
        // bound rows for the one whose entry key is equalizer, waiting until that row exists.
        View row = LibraryLoadTest.await(() -> {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            for (int i = 0; i < results.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = results.getChildViewHolder(results.getChildAt(i));
                if (holder instanceof PreferenceViewHolder && ((PreferenceViewHolder) holder).entry.key.equals("equalizer")) return holder.itemView;
            }
            return null;
        });
        assertEquals(activity.getString(R.string.gs), ((PreferenceViewHolder) results.getChildViewHolder(row)).title.getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof SubSettingParentFragment);
        // The setting's page opens inside a SubSettingParentFragment host, whose first child is
        // the playback settings page.
        assertTrue(page.getChildFragmentManager().getFragments().get(0) instanceof PlaybackSettingsFragment);
        assertEquals("", binding.searchInput.getText().toString());
    }
}
