/*
 * Adapts a FileChannel to the native demuxer's data callbacks. Reads are positional, at a position
 * the bridge keeps for itself, so the channel's own position is never moved. Cancellation follows
 * the owner's running flag.
 */
package unnamed;

import com.pelvefen.audiokit.NativeDemuxer;

import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * {@link NativeDemuxer.DataBridge} that reads from a {@link FileChannel} at its own position and
 * reports cancellation once the owning source stops running.
 */
public final class ChannelDataBridge implements NativeDemuxer.DataBridge {
    public final FileChannel channel;
    public long position;
    public final AudioKitSource owner;

    public ChannelDataBridge(FileChannel channel, AudioKitSource owner) {
        this.channel = channel;
        this.owner = owner;
    }

    @Override
    public final boolean isCancelled() {
        return !this.owner.running;
    }

    @Override
    public final long length() {
        // If size() throws and the recorded result is a Failure, -1 is reported as the length
        // instead.
        Object result;
        try {
            result = Long.valueOf(this.channel.size());
        } catch (Throwable e) {
            result = ParcelWriter.createFailure(e);
        }
        Long l = -1L;
        if (result instanceof Failure) {
            result = l;
        }
        return ((Number) result).longValue();
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        try {
            // A read at or past the end of the file gets -1 from the channel, and any exception
            // also becomes -1; only a positive count advances the stored position.
            int read = this.channel.read(ByteBuffer.wrap(bytes, offset, length), this.position);
            if (read > 0) {
                this.position += (long) read;
            }
            return read;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public final boolean seek(long position) {
        // The position is not checked against the length, so a seek beyond the end only shows up
        // as -1 from the next read.
        this.position = position;
        return true;
    }
}
