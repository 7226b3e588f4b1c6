package unnamed;

import static org.junit.Assert.assertEquals;

import com.pelvefen.music.App;
import com.pelvefen.music.fragments.stats.ListeningStatsViewModel;
import com.pelvefen.music.models.Song;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 48: the week's listening stats add up the plays of the play history: minutes, tracks and the top songs. */
@RunWith(RobolectricTestRunner.class)
public class ListeningStatsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    @SuppressWarnings("unchecked")
    public void weekStatsComeFromThePlays() throws Exception {
        SongRepository repository = LibraryLoadTest.loadLibrary(folder.getRoot());
        List<Song> songs = (List<Song>) repository.songList.getValue();
        AppComponent component = App.instance.component;
        PlayEventDaoImpl events = (PlayEventDaoImpl) component.playEventDao.get();
        long now = System.currentTimeMillis();
        // Song 0 played twice and song 1 once, each a minute long, in the last hour.
        int[] played = {0, 1, 0};
        for (int i = 0; i < played.length; i++) {
            Song song = songs.get(played[i]);
            long startedAt = now - 3_600_000 + i * 60_000;
            MathUtils2.runInTransaction(events.db, false, true, new DaoAction(events, 28, new PlayEvent(song.getPath(), song.getId(),
                    startedAt, startedAt + 60_000, 60_000, 60_000, 1f, false, null, "test", 1, null, 12, 3, false)));
        }

        // As the stats screen's model is made (ModelProvider case 9); it shows the week first.
        ListeningStatsViewModel model = new ListeningStatsViewModel(new ListeningStatsRepository(events, 3, repository));
        StatsUiModel stats = (StatsUiModel) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(model.statsSource, continuation));
        assertEquals(StatsWindow.WEEK, stats.window);
        assertEquals(3, stats.totalMin);
        assertEquals(2, stats.uniqueTracks);
        assertEquals(1, stats.sessions.count);
        StatsTopSong top = (StatsTopSong) stats.topSongs.get(0);
        assertEquals(songs.get(0).getPath(), top.song.getPath());
        assertEquals(2, top.plays);
    }
}
