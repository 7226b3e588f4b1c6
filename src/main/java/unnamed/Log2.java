package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/** Stream reads and copies, the durations of task logs, and index checks of immutable lists. */
public final class Log2 {
    private Log2() {
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        return ByteStreamsKt.readBytes(in);
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        return ByteStreamsKt.readBytes(in);
    }

    public static long copyTo(InputStream in, OutputStream out) throws IOException {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** A duration in nanoseconds as six right-aligned characters in µs, ms or s. */
    public static String formatDuration(long ns) {
        String text;
        if (ns <= -999_500_000) {
            text = (ns - 500_000_000) / 1_000_000_000 + " s ";
        } else if (ns <= -999_500) {
            text = (ns - 500_000) / 1_000_000 + " ms";
        } else if (ns <= 0) {
            text = (ns - 500) / 1_000 + " µs";
        } else if (ns < 999_500) {
            text = (ns + 500) / 1_000 + " µs";
        } else if (ns < 999_500_000) {
            text = (ns + 500_000) / 1_000_000 + " ms";
        } else {
            text = (ns + 500_000_000) / 1_000_000_000 + " s ";
        }
        return String.format("%6s", text);
    }

    public static int checkElementIndex(int index, int size) {
        return ContextProvider.checkElementIndex(index, size);
    }

    public static void checkPositionIndexes(int from, int to, int size) {
        ContextProvider.checkPositionIndexes(from, to, size);
    }

    /**
     * The text with each character that Lucene's query syntax reserves escaped by a backslash, so
     * a name such as "AC/DC" is searched as written.
     */
    public static String escapeQuery(String text) {
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ("+-&|!(){}[]^\"~*?:\\/".indexOf(c) >= 0) {
                escaped.append('\\');
            }
            escaped.append(c);
        }
        return escaped.toString();
    }
}
