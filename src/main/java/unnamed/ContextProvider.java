/*
 * Static helpers with no shared state: readBytes underlies readUnsigned and readBlob, writeFixed
 * underlies writeVarint, and deflate produces the zlib data that readBlob inflates. Numbers are
 * read and written one byte at a time, lowest byte first. The check methods only throw or return
 * the index they were given, so callers can use them inline.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

/**
 * Reads and writes the little-endian numbers and deflated blobs of the profile files, and holds the
 * argument, state and index checks of the media classes.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    /**
     * Goes through the application context, so the returned manager is not bound to whichever
     * context the caller passed in.
     */
    public static AudioManager get(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    // Profile encoding.

    public static byte[] readBytes(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        // InputStream.read may return fewer bytes than asked for, so the loop keeps reading into
        // the rest of the array. End of stream (-1) before length bytes have arrived throws.
        while (offset < length) {
            int read = in.read(bytes, offset, length - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return bytes;
    }

    /** An unsigned little-endian number of byteCount bytes. */
    public static long readUnsigned(InputStream in, int byteCount) throws IOException {
        byte[] bytes = readBytes(in, byteCount);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            // Masking with 0xFF stops negative bytes from sign-extending. For example, bytes
            // {0x34, 0x12} with byteCount 2 give 0x34 + (0x12 << 8) = 0x1234.
            value += ((long) (bytes[i] & 0xFF)) << (i * 8);
        }
        return value;
    }

    public static void writeFixed(OutputStream out, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            // This is the inverse of readUnsigned: 0x1234 with byteCount 2 gives {0x34, 0x12}.
            // Bits above byteCount * 8 are dropped.
            bytes[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
        out.write(bytes);
    }

    /** A count or length of the profile: two bytes, little-endian, as readUnsigned(in, 2) reads. */
    public static void writeVarint(OutputStream out, int value) throws IOException {
        // A value above 65535 keeps only its low 16 bits.
        writeFixed(out, value, 2);
    }

    /** Reads compressedSize bytes and inflates them to uncompressedSize bytes. */
    public static byte[] readBlob(InputStream in, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int read = 0;
            int inflated = 0;
            // Reads whole chunks of up to 2048 bytes until the inflater reports its end, asks for
            // a dictionary, or compressedSize stream bytes have been counted. The count has to
            // land exactly on compressedSize, or the check after the loop throws.
            while (!inflater.finished() && !inflater.needsDictionary() && read < compressedSize) {
                int n = in.read(buffer);
                if (n < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended early. Expected " + compressedSize + " bytes");
                }
                inflater.setInput(buffer, 0, n);
                try {
                    // Each call appends after the bytes already inflated and never writes past
                    // uncompressedSize.
                    inflated += inflater.inflate(result, inflated, uncompressedSize - inflated);
                } catch (DataFormatException e) {
                    // The checked DataFormatException is rethrown unchecked with the same message,
                    // so callers deal with one exception type.
                    throw new IllegalStateException(e.getMessage());
                }
                read += n;
            }
            if (read != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + read);
            }
            // Rejects data that stopped before the deflate stream ended, for example because
            // uncompressedSize was too small.
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } finally {
            // Frees the inflater's native memory on every path, including the throwing ones.
            inflater.end();
        }
    }

    public static byte[] deflate(byte[] data) throws IOException {
        // The default zlib wrapper matches the plain new Inflater() in readBlob. BEST_SPEED
        // favours speed over size.
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the stream finishes the compressed data before toByteArray reads it. A deflater
        // supplied from outside is not ended by close, so the finally block ends it.
        try (DeflaterOutputStream stream = new DeflaterOutputStream(out, deflater)) {
            stream.write(data);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }

    // Checks.

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Same as checkArgument except for its message.
     */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * An element index must be below size; for size 3 only 0 to 2 pass.
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    /**
     * A position may equal size (an end or insertion point); for size 3, 0 to 3 pass.
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    /**
     * Bounds are checked before order, so from = -1 with to = 0 gives IndexOutOfBoundsException.
     * from == to passes as an empty range.
     */
    public static void checkPositionIndexes(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }
}
