package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Job 48: the home's stats card opens the listening stats, which show the week's plays: minutes, top songs and the heatmap. */
@RunWith(RobolectricTestRunner.class)
public class ListeningStatsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    @SuppressWarnings("unchecked")
    public void homeStatsCardShowsTheWeeksPlays() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        PlayEventDaoImpl events = (PlayEventDaoImpl) App.instance.component.playEventDao.get();
        long now = System.currentTimeMillis();
        // Song 0 played twice and song 1 once, each a minute long, in the last hour, at 12 h on day 3.
        int[] played = {0, 1, 0};
        for (int i = 0; i < played.length; i++) {
            Song song = songs.get(played[i]);
            long startedAt = now - 3_600_000 + i * 60_000;
            MathUtils2.runInTransaction(events.db, false, true, new DaoAction(events, 28, new PlayEvent(song.getPath(), song.getId(),
                    startedAt, startedAt + 60_000, 60_000, 60_000, 1f, false, null, "test", 1, null, 12, 3, false)));
        }

        View card = LibraryLoadTest.await(() -> {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            View plays = activity.findViewById(R.id.value_plays);
            while (plays != null && !plays.hasOnClickListeners()) plays = plays.getParent() instanceof View ? (View) plays.getParent() : null;
            return plays;
        });
        card.performClick();
        ListeningStatsBinding stats = LibraryLoadTest.await(() -> {
            Fragment shown = activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof ListeningStatsFragment && ((ListeningStatsFragment) shown).binding != null
                    && ((ListeningStatsBinding) ((ListeningStatsFragment) shown).binding).scrollView.getVisibility() == View.VISIBLE
                    ? (ListeningStatsBinding) ((ListeningStatsFragment) shown).binding : null;
        });
        assertEquals("3", stats.totalTimeText.getText().toString());
        // The top songs (songs_container): song 0 with its two plays first.
        assertEquals(songs.get(0).getTitle(), ((TextView) stats.emptyLayout.getChildAt(0)).getText().toString());
        assertEquals(songs.get(1).getTitle(), ((TextView) stats.emptyLayout.getChildAt(2)).getText().toString());
        // Every play fell in day 3's slot of 12 to 16 h, the busiest cell.
        assertEquals(1f, stats.heatmap.getHeat()[2][3], 0f);
        assertEquals(0f, stats.heatmap.getHeat()[0][0], 0f);
        assertTrue(stats.contentLayout.getVisibility() != View.VISIBLE);
    }
}
