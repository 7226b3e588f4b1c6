package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Word-timed lyric lines are read with their offset, and bracketed lines are background vocals. */
public class LyricParserTest {
    @Test
    public void readsWordTimesWithTheOffsetAndMarksBracketedLines() {
        BackgroundSegment line = LyricParser.parseLine(200, "[1000,900]Hello(1000,300) (1300,100)there(1400,500)!");
        assertEquals(1200, line.getStart());
        assertEquals(2100, line.getEnd());
        assertEquals(2, line.getWords().size());
        // The blank run is folded into the word before it.
        assertEquals("Hello ", line.getWords().get(0).getText());
        assertEquals(1600, line.getWords().get(0).getEnd());
        assertEquals(1600, line.getWords().get(1).getStart());
        assertEquals("!", line.getText());
        assertFalse(line.getWrapped());

        assertTrue(LyricParser.parseLine(0, "[3000,500](Ooh(3000,200) ah)(3200,300)").getWrapped());
        assertNull(LyricParser.parseLine(0, "no timing here"));
    }
}
