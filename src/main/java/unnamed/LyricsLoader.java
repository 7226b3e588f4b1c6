/*
 * Finds and caches lyrics per song. getLyrics keeps a shared map from song id to the song's
 * modification time plus parsed lyrics, and calls readLyricsText only on a miss or when the time
 * differs. readLyricsText takes the text that the caller's function returns for the song path.
 * When that text is blank or unsynced, it searches the song's folder for lyric files with matching
 * names and returns a synced one at once.
 */
package unnamed;

import com.pelvefen.music.models.Song;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LyricsLoader {
    /**
     * Maps song id to KeyValuePair(date modified, LyricsParser); getLyrics reads and writes it
     * inside synchronized(map), so lookup and refresh happen as one step.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public static final String[] LYRIC_EXTENSIONS = {"ttml", "qrc", "lrc", "txt"};

    // Uses the given text unless it is empty or unsynced; then looks for lyric files next to the song.
    public static String readLyricsText(Song song, UnaryFunction readOrSidecar) {
        String embedded = (String) readOrSidecar.invoke(song.getPath());
        if (embedded == null) {
            embedded = "";
        }
        LyricsParser parsed = LyricsParser.parse(embedded, true);
        String result = parsed.getText();
        // Synced non-blank text is returned as is without touching the disk; otherwise the folder
        // search may replace it.
        if (CharSequenceHelpers.trim(embedded).toString().length() == 0 || !parsed.isSynced()) {
            // Candidates are the file's base name, title and artist joined by "-" in both orders,
            // and the bare title, each normalized for LyricsFileFilter.
            String[] names = new String[4];
            File file = new File(song.getPath());
            names[0] = FileNameHelpers.nameWithoutExtension(file.getName());
            names[1] = MathUtils.concat(song.getTitle(), "-", song.getArtistName());
            names[2] = MathUtils.concat(song.getArtistName(), "-", song.getTitle());
            names[3] = song.getTitle();
            ArrayList candidates = new ArrayList<>(4);
            int i = 0;
            for (int j = 0; j < 4; j++) {
                candidates.add(RuntimeChecks.normalize(names[j]));
            }
            File parentFile = file.getAbsoluteFile().getParentFile();
            if (parentFile != null && parentFile.exists() && parentFile.isDirectory()) {
                File[] files = parentFile.listFiles(new LyricsFileFilter(candidates));
                // listFiles returns null when the folder cannot be listed, which is treated the
                // same as no match.
                if (files != null && files.length != 0) {
                    int length = files.length;
                    for (; i < length; i++) {
                        File lyricsFile = files[i];
                        try {
                            FileInputStream stream = new FileInputStream(lyricsFile);
                            String content;
                            try {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                            StringBuilder builder = new StringBuilder();
                            while (true) {
                                String line = reader.readLine();
                                if (line == null) {
                                    break;
                                }
                                if (builder.length() > 0) {
                                    builder.append("\n");
                                }
                                builder.append(line);
                            }
                            reader.close();
                            content = builder.toString();
                            } finally {
                                stream.close();
                            }
                            // Blank files are skipped; a later unsynced file overwrites an earlier
                            // one, so with no synced file the last readable one wins.
                            if (CharSequenceHelpers.trim(content).toString().length() > 0) {
                                if (LyricsParser.parse(content, true).isSynced()) {
                                    return content;
                                }
                                result = content;
                            }
                        } catch (Exception e) {
                            // A file that fails to read is logged and the loop moves to the next
                            // one.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return result;
    }

    public static LyricsParser getLyrics(Song song, UnaryFunction readOrSidecar) {
        ConcurrentHashMap map = cache;
        LyricsParser lyrics;
        synchronized (map) {
            KeyValuePair entry = (KeyValuePair) map.get(song.getId());
            // A changed date modified invalidates the entry, so an edited file is parsed again.
            if (entry == null || song.getDateModified() != ((Number) entry.first).longValue()) {
                LyricsParser parsed = LyricsParser.parse(readLyricsText(song, readOrSidecar), false);
                // Reading and parsing run while the map lock is held, so other callers of
                // getLyrics wait meanwhile.
                map.put(song.getId(), new KeyValuePair(song.getDateModified(), parsed));
                return parsed;
            }
            lyrics = (LyricsParser) entry.second;
        }
        return lyrics;
    }
}
