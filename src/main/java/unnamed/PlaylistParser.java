/*
 * Reads playlist entries from a stream in one of two formats, chosen by the constructor. Format 0
 * reads text lines and pairs each path line with the title of the #EXTINF line before it. Any
 * other value walks XML and keeps the src of each media element. Both return PlaylistEntry objects
 * in input order.
 */
package unnamed;

import android.util.Xml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class PlaylistParser {
    public final int format;

    public PlaylistParser(int format) {
        this.format = format;
    }

    public final ArrayList parse(InputStream input) throws IOException, XmlPullParserException {
        switch (format) {
            case 0:
                {
                    ArrayList list = new ArrayList<>();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    try {
                        // The outer loop starts each entry with no info; the inner loop reads
                        // until a path line, which adds an entry and breaks out, or until end of
                        // input, which ends both loops.
                        readLoop: while (true) {
                            String info = null;
                            while (true) {
                                String rawLine = reader.readLine();
                                if (rawLine == null) {
                                    break readLoop;
                                }
                                String line = CharSequenceHelpers.trim(rawLine).toString();
                                // Only the latest #EXTINF before a path counts, because a later
                                // one overwrites info.
                                if (StringHelpers.startsWith(line, "#EXTINF", false)) {
                                    info = line;
                                    continue;
                                }
                                // Blank lines and other # lines are skipped without clearing info.
                                if (line.length() > 0 && !StringHelpers.startsWith(line, "#", false)) {
                                    // the title follows the first comma of the preceding #EXTINF line
                                    String title;
                                    if (info != null) {
                                        // E.g. "#EXTINF:123,Artist - Song" gives "Artist - Song";
                                        // no comma, or only spaces after it, gives a null title.
                                        int comma = CharSequenceHelpers.indexOf(info, ',', 0, 6);
                                        if (comma >= 0) {
                                            comma++;
                                            String rest = info.substring(comma);
                                            title = CharSequenceHelpers.trim(rest).toString();
                                            if (title.length() <= 0) {
                                                title = null;
                                            }
                                        } else {
                                            title = null;
                                        }
                                    } else {
                                        title = null;
                                    }
                                    list.add(new PlaylistEntry(title, line));
                                    break;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // On failure the reader is closed through closeFinally with the exception,
                        // which is then rethrown.
                        try {
                            throw e;
                        } finally {
                            KotlinHelpers.closeFinally(reader, e);
                        }
                    }
                    // Closing the BufferedReader also closes the wrapped input stream.
                    reader.close();
                    return list;
                }
            default:
                {
                    ArrayList list = new ArrayList<>();
                    XmlPullParser parser = Xml.newPullParser();
                    // A null encoding lets the pull parser detect it from the input.
                    parser.setInput(input, null);
                    // Event 1 is END_DOCUMENT and 2 is START_TAG, so each start tag is checked
                    // until the document ends.
                    for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                        if (eventType == 2 && StringHelpers.equals(parser.getName(), "media", true)) {
                            String source = parser.getAttributeValue(null, "src");
                            if (source != null && source.length() != 0) {
                                // A missing or empty src is dropped; backslashes become slashes,
                                // so "Music\a.mp3" becomes "Music/a.mp3", and the title is null.
                                list.add(new PlaylistEntry(null, StringHelpers.replace(source, '\\', '/')));
                            }
                        }
                    }
                    return list;
                }
        }
    }
}
