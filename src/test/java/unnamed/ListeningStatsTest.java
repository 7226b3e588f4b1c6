package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.stats.ListeningStatsFragment;
import com.pelvefen.music.models.Song;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's stats card opens the listening stats, which show the week's plays: minutes, top songs and the heatmap. */
@RunWith(RobolectricTestRunner.class)
public class ListeningStatsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** Writes a play of song, a minute long from startedAt, at 12 h on day 3. */
    private static void play(Song song, long startedAt) {
        PlayEventDaoImpl events = (PlayEventDaoImpl) App.instance.component.playEventDao.get();
        MathUtils2.runInTransaction(events.db, false, true, new DaoAction(events, 28, new PlayEvent(song.getPath(), song.getId(),
                startedAt, startedAt + 60_000, 60_000, 60_000, 1f, false, null, "test", 1, null, 12, 3, false)));
    }

    /** Taps the home's stats card: the stats screen's views, once they show stats (the list shows from the start, the progress bar until they come). */
    private static ListeningStatsBinding openStats(MainActivity activity) throws InterruptedException {
        View card = LibraryLoadTest.await(() -> {
            MainScreenTest.layOut(activity);
            View plays = activity.findViewById(R.id.value_plays);
            while (plays != null && !plays.hasOnClickListeners()) plays = plays.getParent() instanceof View ? (View) plays.getParent() : null;
            return plays;
        });
        card.performClick();
        return LibraryLoadTest.await(() -> {
            Fragment shown = activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof ListeningStatsFragment && ((ListeningStatsFragment) shown).binding != null
                    && ((ListeningStatsBinding) ((ListeningStatsFragment) shown).binding).scrollView.getVisibility() == View.VISIBLE
                    && ((ListeningStatsBinding) ((ListeningStatsFragment) shown).binding).progressBar.getVisibility() == View.GONE
                    ? (ListeningStatsBinding) ((ListeningStatsFragment) shown).binding : null;
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeStatsCardShowsTheWeeksPlays() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        long now = System.currentTimeMillis();
        // Song 0 played twice and song 1 once, each a minute long, in the last hour, at 12 h on day 3.
        int[] played = {0, 1, 0};
        for (int i = 0; i < played.length; i++) play(songs.get(played[i]), now - 3_600_000 + i * 60_000);
        ListeningStatsBinding stats = openStats(activity);
        assertEquals("3", stats.totalTimeText.getText().toString());
        // The top songs (songs_container): song 0 with its two plays first.
        assertEquals(songs.get(0).getTitle(), ((TextView) stats.emptyLayout.getChildAt(0)).getText().toString());
        assertEquals(songs.get(1).getTitle(), ((TextView) stats.emptyLayout.getChildAt(2)).getText().toString());
        // Every play fell in day 3's slot of 12 to 16 h, the busiest cell.
        assertEquals(1f, stats.heatmap.getHeat()[2][3], 0f);
        assertEquals(0f, stats.heatmap.getHeat()[0][0], 0f);
        assertTrue(stats.contentLayout.getVisibility() != View.VISIBLE);
    }

    /**
     * Plays this week and the week before: the week's stats show the change in minutes, the top album and the top
     * genre; the month's segment, with no plays the month before, shows no change, and the earlier play's album joins.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theWindowsShowTheirChangeTopAlbumsAndTopGenres() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        long now = System.currentTimeMillis();
        for (Song song : (List<Song>) SongRepository.getInstance(activity).songList.getValue()) {
            // "Sine A" (the album "Blue" in "Jazz") twice in the last hour, the folder's "Sine E" (no genre) eight days ago.
            if (song.getTitle().equals("Sine A")) for (int i = 1; i <= 2; i++) play(song, now - i * 3_600_000);
            if (song.getTitle().equals("Sine E")) play(song, now - 8 * 86_400_000L);
        }
        ListeningStatsBinding stats = openStats(activity);
        String folderAlbum = folder.getRoot().getName();
        MainScreenTest.layOut(activity);
        // Up on the week before's one minute by a multiple of 100% (earlier methods' plays, kept by the process's one database, add minutes).
        assertTrue(stats.detailText.getText().toString(), stats.detailText.getText().toString().matches("\\+[1-9]\\d*00%"));
        assertEquals("Jazz 100%", ((TextView) stats.headerLayout.getChildAt(0)).getText() + " " + ((TextView) stats.headerLayout.getChildAt(1)).getText());
        assertTrue(DetailScreensTest.withText(stats.recyclerView, "Blue") != null && DetailScreensTest.withText(stats.recyclerView, folderAlbum) == null);
        // The top album's card is a card wide: its cover shows and its title whole.
        TextView blue = (TextView) DetailScreensTest.withText(stats.recyclerView, "Blue");
        assertTrue(blue.getWidth() >= blue.getPaint().measureText("Blue") && stats.recyclerView.findContainingItemView(blue).findViewById(R.id.image).getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            stats.rangeControl.dispatchTouchEvent(MotionEvent.obtain(t, t, action, stats.rangeControl.getWidth() / 2f, stats.rangeControl.getHeight() / 2f, 0));
        }
        LibraryLoadTest.await(() -> {
            MainScreenTest.layOut(activity);
            return stats.rootLayout.getVisibility() == View.GONE && DetailScreensTest.withText(stats.recyclerView, folderAlbum) != null ? true : null;
        });
    }
}
