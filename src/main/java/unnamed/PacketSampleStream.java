package unnamed;

import androidx.media3.common.C;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

/**
 * The sample stream of an AudioKitSource's one track: hands the renderer the track format first,
 * then the packets the reader thread queued, dropping those demuxed before the last seek, and
 * returns each used packet to the free pool.
 */
public final class PacketSampleStream implements SampleStream {
    public final AudioKitSource owner;

    public PacketSampleStream(AudioKitSource owner) {
        this.owner = owner;
    }

    @Override
    public boolean isReady() {
        return owner.prepared && (!owner.filledBuffers.isEmpty() || owner.ended);
    }

    @Override
    public void maybeThrowError() {
        owner.maybeThrowPrepareError();
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        if ((readFlags & FLAG_REQUIRE_FORMAT) != 0 || !owner.readerFlag) {
            if (owner.selectionKey == null) {
                return C.RESULT_NOTHING_READ;
            }
            formatHolder.format = owner.selectionKey;
            owner.readerFlag = true;
            return C.RESULT_FORMAT_READ;
        }
        PacketBuffer packet = owner.filledBuffers.peek();
        // Packets queued before the last seek are stale and go back unread.
        while (packet != null && packet.generation != owner.lastSeekGeneration) {
            recycle(packet);
            packet = owner.filledBuffers.peek();
        }
        if (packet == null) {
            return C.RESULT_NOTHING_READ;
        }
        if (packet.endOfStream) {
            buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
        } else {
            buffer.setFlags(C.BUFFER_FLAG_KEY_FRAME);
            buffer.timeUs = packet.ptsUs;
            if ((readFlags & FLAG_OMIT_SAMPLE_DATA) == 0) {
                buffer.ensureSpaceForWrite(packet.size);
                buffer.data.put(packet.data, 0, packet.size);
            }
        }
        // The end-of-stream packet stays queued until a seek: the renderer reads it again once its
        // stream is final, as a SampleQueue answers end of stream each time.
        if ((readFlags & FLAG_PEEK) == 0 && !packet.endOfStream) {
            owner.positionUs = packet.ptsUs;
            recycle(packet);
        }
        return C.RESULT_BUFFER_READ;
    }

    /** Takes the head packet off the queue, back to the free pool, and wakes a waiting reader. */
    private void recycle(PacketBuffer packet) {
        if (owner.filledBuffers.remove(packet)) {
            owner.queuedBytes.addAndGet(-packet.size);
            owner.freeBuffers.offerFirst(packet);
        }
        synchronized (owner.lock) {
            owner.lock.notifyAll();
        }
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }
}
