package unnamed;

import com.pelvefen.music.models.Song;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The song whose tag details MusicBackgroundJob kind 5 reads, and the tables that name the tags of
 * each source (unified properties, ID3v2 frames, MP4 atoms) under one set of keys.
 */
public final class TagDetailsState {
    public Song song;

    /** Unified keys already shown through the song's own fields, or holding no text. */
    public static final Set<String> ignoredKeys = Set.of("TITLE", "ALBUM", "ARTIST", "ALBUMARTIST", "GENRE", "COMPOSER", "DATE",
            "TRACKNUMBER", "DISCNUMBER", "PICTURE", "METADATA_BLOCK_PICTURE", "COVERART");

    /** ID3v2 frames that hold pictures, binary data or timing rather than text. */
    public static final List<String> id3Prefixes = List.of("APIC", "PIC", "GEOB", "PRIV", "MCDI", "SYLT", "ETCO", "UFID", "POPM", "RVA", "EQU");

    public static final Map<String, String> id3Names = Map.ofEntries(
            Map.entry("TIT1", "WORK"), Map.entry("TIT3", "SUBTITLE"), Map.entry("TBPM", "BPM"), Map.entry("TCOP", "COPYRIGHT"),
            Map.entry("TENC", "ENCODEDBY"), Map.entry("TEXT", "LYRICIST"), Map.entry("TKEY", "INITIALKEY"), Map.entry("TLAN", "LANGUAGE"),
            Map.entry("TMED", "MEDIA"), Map.entry("TMOO", "MOOD"), Map.entry("TOAL", "ORIGINALALBUM"), Map.entry("TOPE", "ORIGINALARTIST"),
            Map.entry("TDOR", "ORIGINALDATE"), Map.entry("TPE3", "CONDUCTOR"), Map.entry("TPE4", "REMIXER"), Map.entry("TPUB", "LABEL"),
            Map.entry("TSRC", "ISRC"), Map.entry("TSSE", "ENCODING"), Map.entry("COMM", "COMMENT"), Map.entry("USLT", "LYRICS"),
            Map.entry("TCMP", "COMPILATION"), Map.entry("TSOA", "ALBUMSORT"), Map.entry("TSOP", "ARTISTSORT"), Map.entry("TSOT", "TITLESORT"));

    /** MP4 atoms with no text to show. */
    public static final Set<String> mp4Ignored = Set.of("covr");

    public static final Map<String, String> mp4Names = Map.ofEntries(
            Map.entry("\u00a9grp", "GROUPING"), Map.entry("\u00a9cmt", "COMMENT"), Map.entry("\u00a9lyr", "LYRICS"), Map.entry("\u00a9too", "ENCODING"),
            Map.entry("cprt", "COPYRIGHT"), Map.entry("tmpo", "BPM"), Map.entry("cpil", "COMPILATION"), Map.entry("\u00a9wrk", "WORK"),
            Map.entry("soal", "ALBUMSORT"), Map.entry("soar", "ARTISTSORT"), Map.entry("sonm", "TITLESORT"));

    /** One key for a tag whatever its source: upper case, words joined by '_'. */
    public static String normalizeKey(String key) {
        return key.trim().toUpperCase(Locale.ROOT).replace(' ', '_');
    }

    /** A key that a user wrote as a TXXX or WXXX description. */
    public static String normalizeUserKey(String description) {
        return normalizeKey(description);
    }

    /**
     * Adds the values of one tag under key, leaving out blank values and values already shown (seen
     * holds them trimmed and in lower case); a key met again gets its new values appended.
     */
    public static void addEntry(HashSet seen, LinkedHashMap attributes, String key, String[] values) {
        if (key == null) {
            return;
        }
        for (String value : values) {
            String shown = value.trim();
            if (shown.isEmpty() || !seen.add(shown.toLowerCase(Locale.ROOT))) {
                continue;
            }
            Object before = attributes.get(key);
            attributes.put(key, before == null ? shown : before + ", " + shown);
        }
    }
}
