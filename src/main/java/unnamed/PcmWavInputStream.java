/*
 * Exposes a decoder session as a WAV byte stream: the 44 header bytes first, then 16-bit
 * little-endian PCM produced on demand. Each read maps the stream position to a data offset. When
 * nothing is buffered and the decoder is not at that offset, it seeks to the frame containing it.
 * Reads that start mid-frame or ask for less than a frame go through frameBuffer. If the decoder
 * yields nothing, silence fills the gap within a fixed budget. close releases the session.
 */
package unnamed;

import android.util.Log;

import com.pelvefen.audiokit.PcmDecodeSession;

import java.io.InputStream;
import java.util.Arrays;

public final class PcmWavInputStream extends InputStream {
    // The first 44 bytes of the stream come from this header, the PCM data follows
    public final byte[] header;
    public final PcmDecodeSession session;
    /**
     * Bytes per frame; seek targets are rounded down to a multiple of it.
     */
    public final int frameSize;
    public final long dataBytes;
    public final long dataEnd;
    /**
     * 16384 float samples become 32768 output bytes, the same as padBuffer's length, which caps
     * each request.
     */
    public final float[] floatBuf = new float[16384];
    public final byte[] padBuffer = new byte[32768];
    public final long maxPaddedBytes;
    /**
     * Holds one decoded frame; bytes from bufferPos up to bufferLimit are decoded but not yet
     * returned.
     */
    public final byte[] frameBuffer;
    public long position = 0;
    /**
     * Data offset the decoder will produce next; starting at -1 forces a seek on the first read of
     * data.
     */
    public long decodedPos = -1;
    public int bufferPos = 0;
    public int bufferLimit = 0;
    /**
     * Running total of silence bytes over the whole stream, never reset by seeking.
     */
    public long paddedBytes = 0;
    public boolean eof = false;
    public boolean closed = false;

    public PcmWavInputStream(PcmDecodeSession session, byte[] header, long dataBytes, int frameSize) {
        this.session = session;
        this.header = header;
        this.dataBytes = dataBytes;
        this.frameSize = frameSize;
        this.dataEnd = 44 + dataBytes;
        this.frameBuffer = new byte[frameSize];
        // One second of frames, e.g. 44100 Hz with 4-byte frames allows 176400 padding bytes.
        this.maxPaddedBytes = (long) session.getSampleRate() * frameSize;
    }

    @Override
    public int read() {
        byte[] onebuf = new byte[1];
        int n = read(onebuf, 0, 1);
        // Masks the byte to 0..255; a zero or negative count from the bulk read means end of
        // stream.
        return (n <= 0) ? -1 : (onebuf[0] & 0xff);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) return 0;
        // Once eof is set, every later read returns -1, even after a seek.
        if (eof || closed) return -1;

        int written = 0;

        if (position < 44) {
            int n = (int) Math.min((long) length, 44 - position);
            System.arraycopy(header, (int) position, buffer, offset, n);
            position += n;
            written += n;
            offset += n;
            length -= n;
            // A read that ends inside the header returns without touching the decoder.
            if (length == 0) return written;
        }

        if (position - 44 >= dataBytes) {
            eof = true;
            // Header bytes already copied are still reported before end of stream is signalled.
            return written > 0 ? written : -1;
        }

        long wantedDataPos = position - 44;

        // Nothing buffered and the decoder is elsewhere: seek to the frame holding the wanted byte
        if (bufferLimit - bufferPos == 0 && decodedPos != wantedDataPos) {
            // With 4-byte frames and data offset 10, the frame starts at byte 8 and skip below is
            // 2.
            long frameStart = wantedDataPos - (wantedDataPos % frameSize);
            // Frame index times 1,000,000 over the sample rate, e.g. frame 44100 at 44100 Hz gives
            // 1,000,000, which is one second in microseconds.
            long targetMs = frameStart / frameSize * 1000000L;
            if (!session.seekTo(targetMs / session.getSampleRate())) {
                eof = true;
                return written > 0 ? written : -1;
            }
            decodedPos = frameStart;
            bufferPos = bufferLimit = 0;

            int skip = (int) (wantedDataPos - frameStart);
            if (skip > 0) {
                int n = decodeFrames(frameBuffer, frameSize, 0);
                if (n <= 0) {
                    eof = true;
                    return written > 0 ? written : -1;
                }
                decodedPos += n;
                bufferLimit = n;
                // One frame is decoded and the bytes before the wanted offset are skipped over.
                bufferPos = skip;
            }
        }

        int available = bufferLimit - bufferPos;
        if (available > 0) {
            // Only buffered bytes are returned, even when length is larger; the next call decodes
            // more.
            int chunk = Math.min(length, available);
            System.arraycopy(frameBuffer, bufferPos, buffer, offset, chunk);
            bufferPos += chunk;
            position += chunk;
            return written + chunk;
        }

        long remaining = dataBytes - wantedDataPos;
        // Limited by the caller's length, the bytes left in the data and the 32768-byte cap.
        int request = (int) Math.min(Math.min((long) length, remaining), (long) padBuffer.length);
        // A request smaller than one frame decodes a whole frame into frameBuffer and serves part of it.
        if (request < frameSize) {
            int got = decodeFrames(frameBuffer, frameSize, 0);
            if (got < 0) {
                Log.e("CastWavTranscoder", "decode failed " + wantedDataPos + " bytes into the stream");
                eof = true;
                return written > 0 ? written : -1;
            }
            if (got > 0) {
                decodedPos += got;
                bufferLimit = got;
                // A short read keeps the rest of the frame in frameBuffer for the next call.
                int chunk = Math.min(request, got);
                System.arraycopy(frameBuffer, 0, buffer, offset, chunk);
                bufferPos = chunk;
                position += chunk;
                return written + chunk;
            }
        }
        // Decodes straight into the caller's array. Only whole frames are produced, so the result
        // can be smaller than request.
        int n = decodeFrames(buffer, request, offset);

        if (n < 0) {
            Log.e("CastWavTranscoder", "decode failed " + wantedDataPos + " bytes into the stream");
            eof = true;
            return written > 0 ? written : -1;
        }

        if (n != 0) {
            position += n;
            decodedPos += n;
            return written + n;
        }

        // The decoder returned nothing: pad with silence, up to one second in total
        if (paddedBytes + request > maxPaddedBytes) {
            Log.e("CastWavTranscoder", "decode ran dry " + remaining + " bytes short; refusing to pad");
            eof = true;
            return written > 0 ? written : -1;
        }

        paddedBytes += request;
        // Zero bytes are silence in signed 16-bit PCM.
        Arrays.fill(buffer, offset, offset + request, (byte) 0);
        position += request;
        decodedPos += request;
        return written + request;
    }

    @Override
    public void close() {
        // The flag makes repeat calls do nothing, so the session is released only once.
        if (!closed) {
            closed = true;
            session.release();
        }
    }

    /**
     * Returns the number of bytes written (two per sample), 0 when byteCount is smaller than a
     * frame or the decoder has nothing, and -1 on decoder failure.
     */
    public int decodeFrames(byte[] buffer, int byteCount, int offset) {
        int frameCount = byteCount / frameSize;
        if (frameCount <= 0) return 0;

        int samplesWanted = frameCount * session.getChannelCount();
        // At most 16384 samples per call, so each call writes at most 32768 bytes.
        if (samplesWanted > floatBuf.length) {
            samplesWanted = floatBuf.length;
        }

        if (samplesWanted <= 0) return 0;
        int n = session.readFloats(floatBuf, samplesWanted);
        if (n < 0) return -1;
        if (n == 0) return 0;

        // Convert float samples to 16-bit little-endian PCM
        for (int i = 0; i < n; i++) {
            // 0.5 becomes 16383 and is written as 0xFF then 0x3F. Values outside -1..1 are
            // clamped, so 1.5 becomes 32767.
            float f = floatBuf[i] * 32767.0f;
            f = MathUtils2.clamp(f, -32768.0f, 32767.0f);
            int sample = (int) f;
            buffer[offset++] = (byte) (sample & 0xff);
            buffer[offset++] = (byte) ((sample >> 8) & 0xff);
        }
        return n * 2;
    }
}
