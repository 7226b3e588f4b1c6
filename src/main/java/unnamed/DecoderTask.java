/*
 * Produces and delivers audio packets for an AudioKitSource. Mode 0 opens the source's URI, hands
 * a native demuxer's track to configureTrack, then loops while the source runs. Each pass applies
 * a pending seek, waits while queued bytes are high, or fills a PacketBuffer taken from
 * freeBuffers and passes it to queueBuffer. A failure before preparation stores loadError and
 * posts a mode 1 task, which calls onContinueLoadingRequested; any other mode reports durationUs
 * and then calls onPrepared.
 */
package unnamed;

import android.os.Handler;
import android.os.ParcelFileDescriptor;

import androidx.media3.exoplayer.source.MediaPeriod;

import com.pelvefen.audiokit.AudioKitLibrary;
import com.pelvefen.audiokit.NativeDemuxer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Runs the demuxing loop of an {@link AudioKitSource} (mode 0) or, posted to its {@link Handler},
 * notifies its callback (mode 1) or reports the duration before notifying it (any other mode).
 */
public final class DecoderTask implements Runnable {
    public final int mode;
    public final AudioKitSource owner;

    public DecoderTask(AudioKitSource owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public DecoderTask(AudioKitSource owner, long ignored) {
        this.mode = 0;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AudioKitSource audioKitSource = this.owner;
                ParcelFileDescriptor descriptor = null;
                FileChannel channel = null;
                NativeDemuxer demuxer = null;
                try {
                    // The native library is loaded before any NativeDemuxer is created or opened.
                    AudioKitLibrary.ensureLoaded();
                    String path = audioKitSource.uri.getPath();
                    if (!Equality.areEqual(audioKitSource.uri.getScheme(), "file") || path == null || !new File(path).canRead()) {
                        descriptor = audioKitSource.context.getContentResolver().openFileDescriptor(audioKitSource.uri, "r");
                        if (descriptor == null) {
                            throw new IOException("cannot open " + audioKitSource.uri);
                        }
                        channel = new FileInputStream(descriptor.getFileDescriptor()).getChannel();
                        // Non-file URIs, and file paths that are null or unreadable, are opened
                        // through the content resolver; the demuxer then pulls bytes through a
                        // ChannelDataBridge, which reports cancellation once the source stops
                        // running.
                        demuxer = new NativeDemuxer(new ChannelDataBridge(channel, audioKitSource));
                    } else {
                        descriptor = ParcelFileDescriptor.open(new File(path), 268435456);
                        channel = new FileInputStream(new File(path)).getChannel();
                        // A readable file path gives the demuxer the raw descriptor directly, and
                        // a separate channel on the same file is still opened for the mp3 read
                        // below and is closed in the finally block.
                        demuxer = NativeDemuxer.Companion.overFd(descriptor.getFd());
                    }
                    NativeDemuxer.TrackInfo trackInfo = demuxer.open();
                    if (trackInfo == null) {
                        throw new IOException("no decodable audio track in " + audioKitSource.uri);
                    }
                    Mp3ExtractorSffPatch sffPatch = null;
                    // Only mp3 tracks get an Mp3SffPatchReader result, and any exception from it
                    // leaves the patch null rather than failing the load.
                    if (Equality.areEqual(trackInfo.getCodecName(), "mp3")) {
                        try {
                            sffPatch = Mp3SffPatchReader.read(channel);
                        } catch (Exception e) {
                            sffPatch = null;
                        }
                    }
                    audioKitSource.configureTrack(trackInfo, sffPatch);
                    String codecName = trackInfo.getCodecName();
                    // Codecs other than PCM, DSD and the lossless ones are sought this many microseconds early
                    long preRollUs = (LyricsCleaner.startsWith(codecName, "pcm_", false) || LyricsCleaner.startsWith(codecName, "dsd_", false) || codecName.equals("flac") || codecName.equals("alac") || codecName.equals("wavpack") || codecName.equals("tta") || codecName.equals("ape")) ? 0L : 200000L;
                    // Starts at 64 KiB and is replaced by a larger direct buffer when readPacket
                    // reports that a packet needs more room.
                    ByteBuffer buffer = ByteBuffer.allocateDirect(65536);
                    int failedReads = 0;
                    // Each queued packet is stamped with this value, which changes only when a
                    // seek is taken below.
                    int generation = audioKitSource.seekGeneration;
                    while (audioKitSource.running) {
                        long seekUs = audioKitSource.seekTimeUs;
                        // The unsynchronized read is only a quick test; the value is read again
                        // and cleared under the source's monitor so that the seek time and the
                        // generation are taken together.
                        if (seekUs != -9223372036854775807L) {
                            synchronized (audioKitSource) {
                                seekUs = audioKitSource.seekTimeUs;
                                audioKitSource.seekTimeUs = -9223372036854775807L;
                                generation = audioKitSource.seekGeneration;
                            }
                            // Every packet not yet consumed goes back to the front of the free
                            // queue, and the queued byte count restarts at zero.
                            while (true) {
                                PacketBuffer freePacket = audioKitSource.filledBuffers.poll();
                                if (freePacket == null) {
                                    break;
                                }
                                audioKitSource.freeBuffers.offerFirst(freePacket);
                            }
                            audioKitSource.queuedBytes.set(0);
                            if (seekUs < 0) {
                                seekUs = 0;
                            }
                            audioKitSource.positionUs = seekUs;
                            // Lossy codecs are demuxed from 200000 µs before the target. For
                            // example, an AAC seek to 1000000 makes the demuxer seek to 800000, an
                            // mp3 seek to 150000 clamps to 0, and a flac seek to 1000000 stays at
                            // 1000000.
                            long demuxerSeekUs = seekUs - preRollUs;
                            if (demuxerSeekUs < 0) {
                                demuxerSeekUs = 0;
                            }
                            demuxer.seek(demuxerSeekUs);
                            audioKitSource.bufferedPositionUs = seekUs;
                            // A seek clears the end-of-stream state, so reading resumes even after
                            // an EOS packet was queued.
                            audioKitSource.ended = false;
                            failedReads = 0;
                        } else if (audioKitSource.ended) {
                            // After end of stream the thread idles in waits of up to 200 ms on the
                            // lock until a seek arrives or the source stops.
                            synchronized (audioKitSource.lock) {
                                if (audioKitSource.running && audioKitSource.seekTimeUs == -9223372036854775807L) {
                                    audioKitSource.lock.wait(200);
                                }
                            }
                        } else {
                            synchronized (audioKitSource.lock) {
                                // Back-pressure: while at least 393216 bytes are queued, the
                                // thread waits in 50 ms slices. A pending seek or a stop ends the
                                // wait early.
                                while (audioKitSource.running && audioKitSource.queuedBytes.get() >= 393216 && audioKitSource.seekTimeUs == -9223372036854775807L) {
                                    audioKitSource.lock.wait(50);
                                }
                            }
                            if (audioKitSource.running && audioKitSource.seekTimeUs == -9223372036854775807L) {
                                // If no free buffer appears within 20 ms, nothing is read on this
                                // pass and the loop checks for seeks and stops again.
                                PacketBuffer packet = audioKitSource.freeBuffers.pollFirst(20, TimeUnit.MILLISECONDS);
                                if (packet != null) {
                                    // A result of 0 means end of stream, -1 means a failed read,
                                    // any other negative value is a required buffer size, and a
                                    // positive value is the packet length now in the buffer.
                                    int readPacket = demuxer.readPacket(buffer);
                                    if (readPacket == 0) {
                                        packet.endOfStream = true;
                                        packet.size = 0;
                                        packet.generation = generation;
                                        audioKitSource.ended = true;
                                        audioKitSource.queueBuffer(packet);
                                    } else if (readPacket != -1) {
                                        if (readPacket < 0) {
                                            // A negative result is the buffer size the packet needs
                                            buffer = ByteBuffer.allocateDirect(-readPacket);
                                            // The unused packet goes back to the front of the free
                                            // queue, so nothing is queued on this pass.
                                            audioKitSource.freeBuffers.offerFirst(packet);
                                        } else {
                                            // Packet arrays only grow, so a reused PacketBuffer
                                            // keeps its largest allocation.
                                            if (packet.data.length < readPacket) {
                                                packet.data = new byte[readPacket];
                                            }
                                            buffer.get(packet.data, 0, readPacket);
                                            // clear() resets position and limit so the next
                                            // readPacket can fill the buffer from the start.
                                            buffer.clear();
                                            packet.size = readPacket;
                                            packet.endOfStream = false;
                                            long lastPacketPtsUs = demuxer.getLastPacketPtsUs();
                                            if (lastPacketPtsUs < 0) {
                                                lastPacketPtsUs = 0;
                                            }
                                            packet.ptsUs = lastPacketPtsUs;
                                            packet.generation = generation;
                                            // Pre-roll packets can carry times before the seek
                                            // target. After a seek to 1000000 with a packet at
                                            // 820000, the buffered position stays 1000000.
                                            audioKitSource.bufferedPositionUs = Math.max(lastPacketPtsUs, audioKitSource.positionUs);
                                            audioKitSource.queueBuffer(packet);
                                            failedReads = 0;
                                        }
                                    } else {
                                        // The count resets after a successful packet or a seek, so
                                        // only consecutive failures add up.
                                        failedReads++;
                                        audioKitSource.freeBuffers.offerFirst(packet);
                                        // Too many failed reads in a row end the stream
                                        if (failedReads >= 32) {
                                            Objects.toString(audioKitSource.uri);
                                            // ended is set only if a free buffer arrives within 20
                                            // ms; otherwise reading goes on, and each further
                                            // failure retries this end-of-stream packet.
                                            PacketBuffer eosPacket = audioKitSource.freeBuffers.pollFirst(20, TimeUnit.MILLISECONDS);
                                            if (eosPacket != null) {
                                                eosPacket.endOfStream = true;
                                                eosPacket.size = 0;
                                                eosPacket.generation = generation;
                                                audioKitSource.ended = true;
                                                audioKitSource.queueBuffer(eosPacket);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // Interruption restores the thread's interrupt flag and ends the loop without
                    // queuing an end-of-stream packet.
                    Thread.currentThread().interrupt();
                } catch (Throwable e) {
                    Objects.toString(audioKitSource.uri);
                    // Non-IOException errors are wrapped so that loadError always holds an
                    // IOException.
                    IOException error = e instanceof IOException ? (IOException) e : null;
                    if (error == null) {
                        error = new IOException(e);
                    }
                    // Before preparation the error goes to loadError and a mode 1 task posted to
                    // the handler; nothing is posted when the handler is null.
                    if (!audioKitSource.prepared) {
                        audioKitSource.loadError = error;
                        Handler handler = audioKitSource.handler;
                        if (handler != null) {
                            handler.post(new DecoderTask(audioKitSource, 1));
                        }
                    } else {
                        audioKitSource.ended = true;
                        // After preparation the end-of-stream packet goes straight onto
                        // filledBuffers instead of through queueBuffer, and is skipped when no
                        // free buffer is left at that moment.
                        PacketBuffer eosPacket = audioKitSource.freeBuffers.pollFirst();
                        if (eosPacket != null) {
                            eosPacket.endOfStream = true;
                            eosPacket.size = 0;
                            eosPacket.generation = audioKitSource.seekGeneration;
                            audioKitSource.filledBuffers.offer(eosPacket);
                        }
                    }
                } finally {
                    // Each release is attempted on its own, with its failure passed to
                    // ParcelWriter.createFailure, so the demuxer, channel and descriptor are each
                    // still closed if an earlier one throws.
                    if (demuxer != null) {
                        try {
                            demuxer.release();
                        } catch (Throwable e) {
                            ParcelWriter.createFailure(e);
                        }
                    }
                    if (channel != null) {
                        try {
                            channel.close();
                        } catch (Throwable e) {
                            ParcelWriter.createFailure(e);
                        }
                    }
                    if (descriptor != null) {
                        try {
                            descriptor.close();
                        } catch (Throwable e) {
                            ParcelWriter.createFailure(e);
                        }
                    }
                }
                return;
            }
            case 1:
                // With no callback set, the request is dropped.
                AudioKitSource audioKitSource2 = this.owner;
                MediaPeriod.Callback playbackCallbackRegistrar = audioKitSource2.callback;
                if (playbackCallbackRegistrar != null) {
                    playbackCallbackRegistrar.onContinueLoadingRequested(audioKitSource2);
                    return;
                }
                return;
            default:
                AudioKitSource audioKitSource3 = this.owner;
                // The duration goes to switchLambda before the callback learns that preparation
                // finished.
                audioKitSource3.switchLambda.invoke(audioKitSource3.durationUs);
                MediaPeriod.Callback playbackCallbackRegistrar2 = audioKitSource3.callback;
                if (playbackCallbackRegistrar2 != null) {
                    playbackCallbackRegistrar2.onPrepared(audioKitSource3);
                    return;
                }
                return;
        }
    }
}
