/*
 * Byte-level helpers over linked buffer segments: comparing a byte array against a segment chain,
 * reading a line whose newline index is known, and matching the start of a buffer against a trie
 * of options. The segments form a ring, so stepping past the last one returns to head, which is
 * how selectPrefix detects running out of data.
 */
package unnamed;

import kotlin.text.Charsets;
import okio.BufferedSource;

public abstract class BufferUtils {
    /**
     * The loop starts at i = 1, so bytes[0] is never compared and the caller must already have
     * matched it; when segmentPos reaches a segment's limit the walk moves on to the next segment.
     */
    public static final boolean rangeEquals(BufferSegment segment, int segmentPos, byte[] bytes, int bytesLimit) {
        int segmentLimit = segment.limit;
        byte[] data = segment.data;
        for (int i = 1; i < bytesLimit; i++) {
            if (segmentPos == segmentLimit) {
                segment = segment.next;
                // Throws if the comparison runs past the end of the chain.
                Intrinsics.checkNotNull(segment);
                data = segment.data;
                segmentPos = segment.pos;
                segmentLimit = segment.limit;
            }
            if (data[segmentPos] != bytes[i]) {
                return false;
            }
            segmentPos++;
        }
        return true;
    }

    /**
     * j is the index of the newline. For "ab\r\n", j is 3 and byte 2 is 13, so "ab" is read and
     * two bytes are skipped; for "ab\n", j is 2, so "ab" is read and one byte is skipped.
     */
    public static final String readUtf8Line(BufferedSource bufferedSource, long j) {
        String readString;
        // The j <= 0 test keeps getByte from reading index -1 when the newline is the first byte.
        if (j <= 0 || bufferedSource.getByte(j - 1) != 13) {
            readString = bufferedSource.readString(j, Charsets.UTF_8);
            bufferedSource.skip(1L);
        } else {
            readString = bufferedSource.readString(j - 1, Charsets.UTF_8);
            bufferedSource.skip(2L);
        }
        return readString;
    }

    /**
     * Index n gives the lower-case digit for the value n, for example HEX_DIGITS[11] is 'b'.
     */
    public static final byte[] HEX_DIGITS;

    // Walks the options trie over the buffer's segments. Returns the index of the matched option,
    // -1 if none matches, or -2 when the data runs out mid-match and selectTruncated is set.
    public static final int selectPrefix(BufferedSource source, IndexedItemList options, boolean selectTruncated) {
        BufferSegment head = source.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int[] trie = options.indices;
        BufferSegment segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        navigate:
        while (true) {
            // Each node begins with two ints: the scan or select count, and the option index that
            // ends at this node or -1.
            int scanOrSelectIndex = triePos + 1;
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[scanOrSelectIndex];
            // Keeps the longest option matched so far, which is returned when a later byte fails.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the data ended exactly at this node, so only its option could
            // be recorded.
            if (segment == null) {
                break;
            }
            int nextPos;
            int nextStep;
            if (scanOrSelect < 0) {
                // Scan: every byte must match the run stored in the trie.
                int trieLimit = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (b != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == trieLimit;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        // Coming back to head means the data is used up: a scan cut short breaks
                        // out as truncated, while a finished one sets segment to null.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select: look the byte up among the choices stored in the trie.
                nextPos = pos + 1;
                int b = data[pos] & 0xff;
                // A count n lists n bytes followed by n next steps, so the step for the choice at
                // triePos is trie[triePos + n].
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        // No choice matches this byte, so the longest prefix seen so far is the
                        // result.
                        return prefixIndex;
                    }
                    if (b == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is the final option index; a negative one is the negated
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // Reached when the data ran out mid-scan or at a node that still had more to match.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGITS = bytes;
    }
}
