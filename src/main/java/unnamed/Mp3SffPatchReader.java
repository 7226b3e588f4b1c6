package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads the Xing/Info frame that opens a LAME-encoded MP3 (after any ID3v2 tag) for its encoder
 * delay and padding. Null when the file has no such frame or no LAME tag in it.
 */
public final class Mp3SffPatchReader {
    private Mp3SffPatchReader() {
    }

    public static Mp3ExtractorSffPatch read(FileChannel channel) throws IOException {
        ByteBuffer head = ByteBuffer.allocate(10);
        channel.read(head, 0);
        byte[] h = head.array();
        long start = 0;
        if (h[0] == 'I' && h[1] == 'D' && h[2] == '3') {
            // The tag size is syncsafe (7 bits a byte); a footer adds 10 more bytes.
            start = 10 + (((h[6] & 0x7f) << 21) | ((h[7] & 0x7f) << 14) | ((h[8] & 0x7f) << 7) | (h[9] & 0x7f))
                    + ((h[5] & 0x10) != 0 ? 10 : 0);
        }
        ByteBuffer frame = ByteBuffer.allocate(192);
        channel.read(frame, start);
        byte[] f = frame.array();
        if ((f[0] & 0xff) != 0xff || (f[1] & 0xe0) != 0xe0) {
            return null;
        }
        boolean mpeg1 = ((f[1] >> 3) & 3) == 3;
        boolean mono = ((f[3] >> 6) & 3) == 3;
        int at = mpeg1 ? (mono ? 21 : 36) : (mono ? 13 : 21);
        String id = new String(f, at, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (!id.equals("Xing") && !id.equals("Info")) {
            return null;
        }
        int flags = f[at + 7] & 0xff;
        // The optional frame count, byte count, table of contents and quality come before the LAME tag.
        int lame = at + 8 + ((flags & 1) != 0 ? 4 : 0) + ((flags & 2) != 0 ? 4 : 0)
                + ((flags & 4) != 0 ? 100 : 0) + ((flags & 8) != 0 ? 4 : 0);
        if (lame + 24 > f.length || f[lame] != 'L' || f[lame + 1] != 'A' || f[lame + 2] != 'M' || f[lame + 3] != 'E') {
            return null;
        }
        int b0 = f[lame + 21] & 0xff;
        int b1 = f[lame + 22] & 0xff;
        int b2 = f[lame + 23] & 0xff;
        return new Mp3ExtractorSffPatch(new GaplessInfo((b0 << 4) | (b1 >> 4), ((b1 & 0x0f) << 8) | b2), null);
    }
}
