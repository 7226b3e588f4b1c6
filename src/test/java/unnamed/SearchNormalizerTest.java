package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A search query matches titles whatever their accents, punctuation and spacing. */
public class SearchNormalizerTest {
    @Test
    public void accentsPunctuationAndSpacesDoNotStopAMatch() {
        assertEquals("Sigur Ros Hoppipolla", SearchNormalizer.normalizeForSearch("  Sigur Rós — Hoppípolla!  "));
        // The title as given, then the title without accents against the query without them.
        assertTrue(SearchNormalizer.matchesQuery("Beyoncé", "beyoncé", "beyonce"));
        assertTrue(SearchNormalizer.matchesQuery("Beyoncé", "beyonce", "beyonce"));
        assertFalse(SearchNormalizer.matchesQuery("Beyoncé", "yonce", "yonce"));
    }
}
