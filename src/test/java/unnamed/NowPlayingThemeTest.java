package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.theme.SelectNowPlayingThemeDialog;
import com.pelvefen.music.fragments.player.bottomcontrols.PlayerBottomControlsMD3Fragment;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.SessionArtworkTest;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * A free theme picked in the theme sheet of the now-playing settings page (reached through the drawer) becomes the now-playing theme; a premium one asks for premium,
 * and once premium is paid, each theme's player shows the playing song in its controls (Material You's in the MD3 ones).
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingThemeTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** Opens the settings page in row [index] as a user does: the app bar's menu button, the drawer's settings row, the page's row. */
    public static Fragment openSettingsPage(MainActivity activity, int index) throws InterruptedException {
        MainScreenTest.openSettings(activity);
        return SettingsTest.openPage(activity, index);
    }

    /** On the now-playing settings page, taps the theme row, then theme in the theme sheet it opens. */
    public static void pick(MainActivity activity, NowPlayingTheme theme) throws InterruptedException {
        Fragment page = SettingsTest.shown(SettingsTest.shown(activity.navHostFragment));
        page.requireView().findViewWithTag("pref_now_playing_theme").performClick();
        SelectNowPlayingThemeDialog sheet = LibraryLoadTest.await(() -> {
            for (Fragment shown : activity.navHostFragment.getChildFragmentManager().getFragments()) {
                if (shown instanceof SelectNowPlayingThemeDialog && shown.getView() != null && !shown.isRemoving()) return (SelectNowPlayingThemeDialog) shown;
            }
            return null;
        });
        RecyclerView list = (RecyclerView) sheet.requireView();
        list.scrollToPosition(theme.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(theme.ordinal()).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedThemeIsKeptAndPremiumThemesStayLocked() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        AppSettings settings = AppSettings.getInstance(activity);
        openSettingsPage(activity, 1);

        pick(activity, NowPlayingTheme.GRADIENT);
        assertEquals(NowPlayingTheme.GRADIENT, settings.getNowPlayingTheme());

        pick(activity, NowPlayingTheme.BLUR);
        assertEquals(NowPlayingTheme.GRADIENT, settings.getNowPlayingTheme());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("premium_dialog"));
    }

    /** Plays the library's songs and opens the now-playing settings page with premium paid. */
    @SuppressWarnings("unchecked")
    static MainActivity startPaidPlaying(File dir) throws Exception {
        MainActivity activity = MainScreenTest.startMain(dir).get();
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        PlaybackQueueControls.playSongs(songs, 0);
        PremiumTest.markPaid();
        openSettingsPage(activity, 1);
        return activity;
    }

    @Test
    public void eachPaidThemeShowsThePlayingSong() throws Exception {
        MainActivity activity = startPaidPlaying(folder.getRoot());

        for (NowPlayingTheme theme : NowPlayingTheme.values()) {
            pick(activity, theme);
            int titleId = theme == NowPlayingTheme.MATERIAL_YOU ? R.id.title_text : R.id.title;
            LibraryLoadTest.await(() -> {
                Fragment player = activity.getSupportFragmentManager().findFragmentById(R.id.main_player_fragment);
                if (player == null || !theme.getTag().equals(player.getTag()) || player.getView() == null) return null;
                TextView shown = player.getView().findViewById(R.id.player_controls_container).findViewById(titleId);
                Song playing = PlaybackQueueControls.getCurrentSong();
                return shown != null && playing != null && playing.getTitle().contentEquals(shown.getText()) ? true : null;
            });
            // The gradient themes colour the background from the playing song's cover (PaletteFragment).
            if (theme == NowPlayingTheme.GRADIENT) LibraryLoadTest.await(() -> PlaybackQueueControls.getCurrentSong().equals(activity.getControlsViewModel().repository) ? true : null);
            if (theme == NowPlayingTheme.MATERIAL_YOU) {
                Fragment player = activity.getSupportFragmentManager().findFragmentById(R.id.main_player_fragment);
                assertTrue(player.getChildFragmentManager().findFragmentById(R.id.bottom_controls_fragment) instanceof PlayerBottomControlsMD3Fragment);
            }
        }
    }

    /** The gradient theme shows the playing song's cover colours alike whether it opens first or after the simple colour theme. */
    @Test
    public void coverColoursAreTheSameWhicheverThemeOpensFirst() throws Exception {
        SessionArtworkTest.writeCover(folder.getRoot(), Color.rgb(30, 80, 200));
        MainActivity activity = startPaidPlaying(folder.getRoot());
        List<Integer> first = coverColours(activity, NowPlayingTheme.GRADIENT);
        coverColours(activity, NowPlayingTheme.SIMPLE_COLOR);
        assertEquals(first, coverColours(activity, NowPlayingTheme.GRADIENT));
    }

    /** Picks theme and answers the colours its player's palette view draws, once it draws some. */
    static List<Integer> coverColours(MainActivity activity, NowPlayingTheme theme) throws InterruptedException {
        pick(activity, theme);
        return LibraryLoadTest.await(() -> {
            Fragment player = activity.getSupportFragmentManager().findFragmentById(R.id.main_player_fragment);
            if (player == null || !theme.getTag().equals(player.getTag()) || player.getView() == null) return null;
            ViewGroup parent = player.getView().findViewById(R.id.parent);
            View view = parent.getChildAt(parent.indexOfChild(player.getView().findViewById(R.id.background_view_pager)) + 1);
            List<Integer> colours = view instanceof PaletteView ? ReflectionHelpers.getField(view, "palette") : List.of();
            return colours.isEmpty() ? null : colours;
        });
    }
}
