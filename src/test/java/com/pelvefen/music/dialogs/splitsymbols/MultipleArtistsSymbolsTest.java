package com.pelvefen.music.dialogs.splitsymbols;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;

import java.io.File;
import java.util.List;

import org.jaudiotagger.tag.FieldKey;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DetailScreensTest;
import unnamed.LibraryLoadTest;
import unnamed.MainScreenTest;
import unnamed.NowPlayingThemeTest;
import unnamed.PremiumTest;
import unnamed.SongRepository;

/**
 * On the library settings page (reached through the drawer; its artist rows are premium), the multiple artists switch and the word "vs." picked
 * in the split-artists sheet that its row opens split an artist tag into the artists the artists tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleArtistsSymbolsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** On the library settings page, with the artist tag of dir's Sine A artist and premium paid (its artist rows are premium), the multiple artists switch tapped. */
    static Fragment switchOnFor(MainActivity activity, File dir, String artist) throws Exception {
        DetailScreensTest.tag(dir, "Sine A", FieldKey.ARTIST, artist);
        PremiumTest.markPaid();
        Fragment page = NowPlayingThemeTest.openSettingsPage(activity, 2);
        ViewGroup support = page.requireView().findViewWithTag("multiple_artist_support_2");
        support.getChildAt(support.getChildCount() - 1).performClick();
        // The library its tap reloads is loaded first: a reload asked for while one runs is dropped (SongRepository.reload).
        LibraryLoadTest.awaitLoadEnd(SongRepository.Companion.getInstance());
        return page;
    }

    /** Back to the main screen, whose artists tab comes to show the artists a and b, and not artist whole. */
    static void artistsShown(MainActivity activity, String whole, String a, String b) throws Exception {
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.findViewById(R.id.artists).performClick();
        LibraryLoadTest.await(() -> {
            try {
                List<String> shown = MainScreenTest.tabTexts(activity, R.id.artists, b);
                return shown.contains(a) && shown.contains(b) && !shown.contains(whole) ? true : null;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void wordPickedInTheSheetSplitsTheArtistsShown() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        Fragment page = switchOnFor(activity, folder.getRoot(), "A vs. B");
        page.requireView().findViewWithTag("multiple_artists_symbols").performClick();
        MultipleArtistsSymbolsSheetDialog sheet = LibraryLoadTest.await(() -> {
            for (Fragment shown : activity.navHostFragment.getChildFragmentManager().getFragments()) {
                if (shown instanceof MultipleArtistsSymbolsSheetDialog && shown.isResumed()) return (MultipleArtistsSymbolsSheetDialog) shown;
            }
            return null;
        });
        DetailScreensTest.tapText(sheet.requireView(), "vs.");
        sheet.getButtonBinding().actionsConfirm.performClick();
        artistsShown(activity, "A vs. B", "A", "B");
    }

    @Test
    public void theSheetsHeaderShowsItsTitle() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        switchOnFor(activity, folder.getRoot(), "A vs. B").requireView().findViewWithTag("multiple_artists_symbols").performClick();
        MultipleArtistsSymbolsSheetDialog sheet = LibraryLoadTest.await(() -> {
            for (Fragment shown : activity.navHostFragment.getChildFragmentManager().getFragments()) {
                if (shown instanceof MultipleArtistsSymbolsSheetDialog && shown.isResumed()) return (MultipleArtistsSymbolsSheetDialog) shown;
            }
            return null;
        });
        assertEquals(activity.getString(R.string.split_artists_title), sheet.getBindingHolder().getTitle().getText().toString());
    }
}
