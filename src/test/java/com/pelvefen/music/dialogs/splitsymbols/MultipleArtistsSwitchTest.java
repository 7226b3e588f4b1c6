package com.pelvefen.music.dialogs.splitsymbols;

import com.pelvefen.music.activities.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MainScreenTest;

/**
 * The library settings page's multiple artists switch, at its first tap, splits an artist tag by the default symbols. In its own
 * class: the library repository, static as in one process, keeps the settings of the JVM's first test.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleArtistsSwitchTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void switchTurnedOnOnceSplitsTheArtistsShown() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        MultipleArtistsSymbolsTest.switchOnFor(activity, folder.getRoot(), "The Kestrels; Mira Vale");
        MultipleArtistsSymbolsTest.artistsShown(activity, "The Kestrels; Mira Vale", "The Kestrels", "Mira Vale");
    }
}
