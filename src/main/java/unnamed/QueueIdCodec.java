/*
 * Encodes song ids as ';'-terminated hex strings and decodes them back into ids. QueuePersistence
 * also uses an instance as the receiver for saving position, shuffle and repeat through
 * queueSource.
 */
package unnamed;

import com.pelvefen.music.models.QueueSong;

import java.util.ArrayList;
import java.util.List;

public final class QueueIdCodec {
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    public final ContentMarker queueSource;

    public QueueIdCodec(ContentMarker queueSource) {
        this.queueSource = queueSource;
    }

    /** Parses ';'-terminated hex ids written least significant digit first; stops at the first invalid character. */
    public static ArrayList<Long> parseIds(String raw) {
        ArrayList<Long> ids = new ArrayList<>();

        long uniqueId = 0;
        int shift = 0;

        int length = raw.length();

        for (int i = 0; i < length; i++) {
            int ch = raw.charAt(i);

            // Each ';' closes an id, so text after the last ';' is dropped, and an empty segment
            // such as ";;" yields 0.
            if (ch == ';') {
                ids.add(uniqueId);

                uniqueId = 0;
                shift = 0;

                continue;
            }

            int digit;

            if ('0' <= ch && ch < '0' + 10) {
                digit = ch - '0';
            } else if ('a' <= ch && ch < 'a' + 6) {
                digit = ch - 'a' + 10;
            } else {
                // Uppercase hex or any other character ends parsing; ids already closed are kept
                // and the partial one is lost.
                break;
            }

            // Example: "a1;" gives 10, then 10 + (1 << 4) = 26. Java masks long shift counts to
            // six bits, so a seventeenth digit lands back at bit 0.
            uniqueId += (long) digit << shift;
            shift += 4;
        }

        return ids;
    }

    /** Writes each non-negative song id as hex, least significant digit first, followed by ';'. */
    public static String serializeIds(List<QueueSong> songs) {
        StringBuilder serialized = new StringBuilder();
        int count = songs.size();

        for (int i = 0; i < count; i++) {
            long songId = songs.get(i).getSong().getId();

            // Negative ids are skipped, so the encoded list can be shorter than the queue.
            if (songId < 0) {
                continue;
            }

            // Zero needs its own case because the digit loop would emit nothing for it.
            if (songId == 0) {
                serialized.append("0;");

                continue;
            }

            while (songId != 0) {
                int nibble = (int) (songId & 0xF);
                songId = songId >>> 4;
                serialized.append(HEX_DIGITS[nibble]);
            }

            serialized.append(";");
        }

        return serialized.toString();
    }
}
