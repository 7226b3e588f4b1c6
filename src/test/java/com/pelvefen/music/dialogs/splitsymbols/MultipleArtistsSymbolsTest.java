package com.pelvefen.music.dialogs.splitsymbols;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;

import java.io.File;
import java.util.List;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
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

/**
 * Job 45: on the library settings page (reached through the drawer; its artist rows are premium), the multiple artists switch and the word "vs." picked
 * in the split-artists sheet that its row opens split an artist tag into the artists the artists tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleArtistsSymbolsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void wordPickedInTheSheetSplitsTheArtistsShown() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        AudioFile audio = AudioFileIO.read(new File(folder.getRoot(), "Sine A.wav"));
        Tag tag = audio.getTagOrCreateAndSetDefault();
        tag.setField(FieldKey.ARTIST, "A vs. B");
        audio.commit();
        audio.getFile().setLastModified(audio.getFile().lastModified() + 1000); // dated past the scan's second (DetailScreensTest)
        PremiumTest.markPaid();

        Fragment page = NowPlayingThemeTest.openSettingsPage(activity, 2);
        ViewGroup support = page.requireView().findViewWithTag("multiple_artist_support_2");
        support.getChildAt(support.getChildCount() - 1).performClick();
        page.requireView().findViewWithTag("multiple_artists_symbols").performClick();
        MultipleArtistsSymbolsSheetDialog sheet = LibraryLoadTest.await(() -> {
            for (Fragment shown : activity.navHostFragment.getChildFragmentManager().getFragments()) {
                if (shown instanceof MultipleArtistsSymbolsSheetDialog && shown.isResumed()) return (MultipleArtistsSymbolsSheetDialog) shown;
            }
            return null;
        });
        DetailScreensTest.tapText(sheet.requireView(), "vs.");
        sheet.getButtonBinding().actionsConfirm.performClick();

        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.findViewById(R.id.artists).performClick();
        LibraryLoadTest.await(() -> {
            try {
                List<String> shown = MainScreenTest.tabTexts(activity, R.id.artists, "B");
                return shown.contains("A") && shown.contains("B") && !shown.contains("A vs. B") ? true : null;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }
}
