package unnamed;

import static org.junit.Assert.assertEquals;

import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playing queue is saved as song ids and read back at the next start. */
@RunWith(RobolectricTestRunner.class)
public class QueueIdCodecTest {
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    private static QueueSong entry(long id) {
        // Every argument but the id takes its default.
        return new QueueSong(new Song(id, null, 0, 0, 0, 0, 0, null, 0, 0, null, null, 0, null, null, null,
                null, null, null, null, false, 0, 0, false, null, ~1, null), id);
    }

    @Test
    public void savedIdsReadBackAndNegativeIdsAreSkipped() {
        String saved = QueueIdCodec.serializeIds(Arrays.asList(entry(44), entry(0), entry(-1), entry(0x1234abcdL)));
        assertEquals("c2;0;dcba4321;", saved);
        assertEquals(Arrays.asList(44L, 0L, 0x1234abcdL), QueueIdCodec.parseIds(saved));
        // An unterminated id at the end is dropped; parsing stops at the first invalid character.
        assertEquals(Arrays.asList(44L), QueueIdCodec.parseIds("c2;fX1;"));
    }
}
