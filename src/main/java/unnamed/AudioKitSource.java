/*
 * Implements Media3's MediaPeriod for a single audio track. prepare stores the callback and a
 * handler, sets seekTimeUs to the start position and starts a reader thread that runs DecoderTask.
 * configureTrack builds the track's Format, track group and duration, then posts a task to that
 * handler. Packets circulate between a pool of 32 preallocated buffers and a bounded queue of
 * filled ones, and queueBuffer moves each packet from one to the other. Threads share seek and end
 * state through volatile fields, the instance monitor and a lock object that seekToUs notifies.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import com.pelvefen.audiokit.AudioKitMimeTypes;
import com.pelvefen.audiokit.NativeDemuxer;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.text.StringsKt;

/**
 * Media period whose packets are read on a background thread into a bounded queue.
 */
public final class AudioKitSource implements MediaPeriod {

    /**
     * Capacity of both queues and the number of buffers the constructor preallocates, so all 32
     * pooled buffers fit in the filled queue at once.
     */
    private static final int QUEUE_SIZE = 32;
    /**
     * Equals Long.MIN_VALUE + 1, the value Media3 uses as C.TIME_UNSET; seekTimeUs holding it
     * means no seek is pending.
     */
    private static final long NOT_SET = -9223372036854775807L;

    public final Context context;
    public final Uri uri;
    public final SwitchLambda3 switchLambda;
    public TrackGroupArray trackGroupArray;
    public long durationUs;

    /**
     * Filled packets in arrival order; a full queue makes queueBuffer wait.
     */
    public final ArrayBlockingQueue<PacketBuffer> filledBuffers;
    public final LinkedBlockingDeque<PacketBuffer> freeBuffers;
    public volatile boolean running;
    public Handler handler;

    public volatile long seekTimeUs;
    public volatile boolean prepared;

    /**
     * Grows by each packet's size when queueBuffer enqueues it.
     */
    public final AtomicInteger queuedBytes;
    /**
     * seekToUs notifies this monitor after changing seek state, waking any thread that waits on
     * it.
     */
    public final Object lock;

    public volatile boolean ended;

    /**
     * Incremented once per seekToUs under the instance monitor; lastSeekGeneration copies it on
     * the calling thread.
     */
    public volatile int seekGeneration;
    public volatile long bufferedPositionUs;
    public volatile long positionUs;
    public Thread readerThread;
    public boolean readerFlag;
    public int lastSeekGeneration;
    public boolean discontinuityPending;
    public Format selectionKey;
    public volatile IOException loadError;
    public MediaPeriod.Callback callback;
    public long pendingPositionUs;

    public AudioKitSource(Context context, Uri uri, SwitchLambda3 switchLambda) {
        this.context = context;
        this.uri = uri;
        this.switchLambda = switchLambda;
        this.trackGroupArray = TrackGroupArray.EMPTY;
        this.durationUs = NOT_SET;
        this.filledBuffers = new ArrayBlockingQueue<>(QUEUE_SIZE);
        this.freeBuffers = new LinkedBlockingDeque<>(QUEUE_SIZE);
        this.running = true;
        this.seekTimeUs = NOT_SET;
        this.queuedBytes = new AtomicInteger(0);
        this.lock = new Object();
        this.pendingPositionUs = NOT_SET;
        // Fills the pool once: 32 buffers of 4096 bytes, 128 KiB in all.
        int i = 0;
        while (i < QUEUE_SIZE) {
            PacketBuffer buf = new PacketBuffer();
            buf.data = new byte[4096];
            freeBuffers.offerFirst(buf);
            i++;
        }
    }

    @Override
    public final boolean isLoading() {
        // seekToUs clears ended, so loading is reported again after a seek.
        return !ended;
    }

    // Hands the packet back to the free pool when a seek is pending or reading has stopped.
    public final void queueBuffer(PacketBuffer packet) throws InterruptedException {
        while (running) {
            // Each offer waits at most 20 ms, so the loop rechecks running and seekTimeUs instead
            // of blocking on a full queue.
            if (filledBuffers.offer(packet, 20L, TimeUnit.MILLISECONDS)) {
                queuedBytes.addAndGet(packet.size);
                return;
            }
            if (seekTimeUs != -9223372036854775807L) {
                freeBuffers.offerFirst(packet);
                return;
            }
        }
        freeBuffers.offerFirst(packet);
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selection, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        for (int i = 0; i < selection.length; i++) {
            if (streams[i] != null && (selection[i] == null || !mayRetainStreamFlags[i])) {
                streams[i] = null;
            }
            // Each new stream reads from this period and is flagged as reset; the position is
            // returned unchanged.
            if (streams[i] == null && selection[i] != null) {
                streams[i] = new PacketSampleStream(this);
                streamResetFlags[i] = true;
            }
        }
        return positionUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        if (ended) {
            // Long.MIN_VALUE is Media3's C.TIME_END_OF_SOURCE, reporting that everything is
            // buffered.
            return -9223372036854775808L;
        }
        return getNextLoadPositionUs();
    }

    @Override
    public final long readDiscontinuity() {
        // Read-once: a second call returns NOT_SET, which means no discontinuity.
        long pos = pendingPositionUs;
        pendingPositionUs = -9223372036854775807L;
        return pos;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        // Seek parameters are ignored, so seeks go to the exact position requested.
        return positionUs;
    }

    @Override
    public final void prepare(MediaPeriod.Callback callback, long positionUs) {
        this.callback = callback;
        // The handler is stored before the thread starts, and Thread.start makes it visible there;
        // configureTrack posts only when it is set.
        this.handler = Bootstrap.createHandlerForCurrentLooper();
        // Because seekTimeUs is not NOT_SET here, queueBuffer treats a seek as pending until the
        // field is reset.
        this.seekTimeUs = positionUs;
        Thread t = new Thread(new DecoderTask(this, positionUs), "AkSourceReader");
        t.setPriority(6);
        t.start();
        this.readerThread = t;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return trackGroupArray;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return !ended;
    }

    @Override
    public final long getNextLoadPositionUs() {
        if (ended) {
            return -9223372036854775808L;
        }
        // Negative positions are clamped, so -5000 gives 0; a fresh instance reports 0.
        return Math.max(bufferedPositionUs, 0L);
    }

    @Override
    public final void maybeThrowPrepareError() {
        try {
            // The volatile field is read once, so the null check and the throw see the same error.
            IOException err = loadError;
            if (err != null) {
                throw err;
            }
        } catch (Throwable t) {
            // This override declares no checked exception, so the IOException is rethrown
            // unchecked.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
    }

    @Override
    public final long seekToUs(long positionUs) {
        // Generation, target and ended change together under the instance monitor.
        synchronized (this) {
            seekGeneration++;
            seekTimeUs = positionUs;
            ended = false;
        }
        // notifyAll runs after that monitor is released and wakes the threads waiting on lock.
        synchronized (lock) {
            lock.notifyAll();
        }
        // These two fields are set on the calling thread, after the wake-up.
        this.lastSeekGeneration = seekGeneration;
        this.discontinuityPending = false;
        return positionUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
    }

    public final void configureTrack(NativeDemuxer.TrackInfo track, Mp3ExtractorSffPatch resampleInfo) {
        // resampleInfo may be null; its value is cast to GaplessInfo, and its scale to Double for
        // the duration ratio.
        GaplessInfo gan = resampleInfo != null ? (GaplessInfo) resampleInfo.value : null;

        int incomingRate = track.getSampleRate();
        // The match is case-sensitive: names starting with lower-case dsd, or exactly dst, count
        // as DSD.
        boolean isDsdIncoming = StringsKt.startsWith(track.getCodecName(), "dsd", false) || Intrinsics.areEqual(track.getCodecName(), "dst");
        // DSD rates are reduced to a PCM rate of at most 192 kHz.
        if (isDsdIncoming && incomingRate > 0) {
            // For example, 2822400 / 4 = 705600, which is halved to 352800 and then to 176400. A
            // quotient of 0 keeps the incoming rate.
            int pcmRate = incomingRate / 4;
            while (pcmRate > 192000) {
                pcmRate /= 2;
            }
            if (pcmRate > 0) {
                incomingRate = pcmRate;
            }
        }

        // DSD tracks pass their original rate into the codec parameters, and other tracks pass -1.
        int packetPcmRate = isDsdIncoming ? track.getSampleRate() : -1;

        Format.Builder format = new Format.Builder();
        format.setSampleMimeType(MimeTypes.normalizeMimeType(AudioKitMimeTypes.mimeForFfmpegCodec(track.getCodecName())));
        format.setChannelCount(track.getChannelCount());
        format.setSampleRate(incomingRate);
        // Raw PCM (a WAV's) goes to the sink as it is, which takes it by its encoding.
        format.setPcmEncoding(AudioKitMimeTypes.pcmEncodingForFfmpegCodec(track.getCodecName()));

        // Gapless values take precedence over the track's own, and negatives become 0.
        int delay = gan != null ? gan.encoderDelay : track.getEncoderDelay();
        format.setEncoderDelay(delay < 0 ? 0 : delay);

        int padding = gan != null ? gan.encoderPadding : track.getEncoderPadding();
        format.setEncoderPadding(padding < 0 ? 0 : padding);

        // Null extradata becomes an empty array, so the list holds two entries: extradata first,
        // then the codec parameters.
        byte[] extradata = track.getExtradata();
        if (extradata == null) {
            extradata = new byte[0];
        }
        byte[] params = AudioKitMimeTypes.buildCodecParams(track.getBitsPerCodedSample(), track.getBlockAlign(), packetPcmRate, track.getBitRate());
        format.setInitializationData(Arrays.asList(extradata, params));

        // Replaces the empty group set in the constructor with one group holding this Format.
        this.selectionKey = format.build();
        this.trackGroupArray = new TrackGroupArray(new TrackGroup(selectionKey));

        // Non-positive durations become NOT_SET and are not scaled. With a ratio, 180000000 us ×
        // 0.5 gives 90000000 us, and a product below 1 is raised to 1.
        long durationUs = track.getDurationUs() > 0 ? track.getDurationUs() : NOT_SET;
        Double ratio = resampleInfo != null ? (Double) resampleInfo.scale : null;
        if (durationUs > 0 && ratio != null) {
            durationUs = (long) (durationUs * ratio);
            if (durationUs < 1) {
                durationUs = 1;
            }
        }
        this.durationUs = durationUs;
        this.prepared = true;

        // If prepare has not run, the handler is null and no task is posted.
        Handler h = handler;
        if (h != null) {
            h.post(new DecoderTask(this, 2));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
