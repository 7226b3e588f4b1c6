package com.pelvefen.audiokit

import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * Thin JNI bridge over a native demuxer.
 *
 * It hands back **raw packets** and does not decode them.
 *
 * Two ways to open:
 *  - A Java [DataBridge] implementation the native side reads bytes from.
 *  - An existing file descriptor, see [overFd].
 */
class NativeDemuxer {

    /**
     * Data source the native side reads bytes from. Implement for any source
     * without a direct fd.
     */
    interface DataBridge {
        fun read(
            target: ByteArray,
            offset: Int,
            length: Int,
        ): Int

        fun length(): Long

        fun seek(position: Long): Boolean

        fun isCancelled(): Boolean
    }

    /** Stream facts from the container, captured once at open time. */
    class TrackInfo(
        val codecName: String,
        val sampleRate: Int,
        val channelCount: Int,
        val durationUs: Long,
        val extradata: ByteArray?,
        val bitsPerCodedSample: Int,
        val blockAlign: Int,
        val bitRate: Int,
        val encoderDelay: Int,
        val encoderPadding: Int,
    )

    // Packet result codes; a positive result is the number of bytes copied
    // into the buffer.
    companion object {
        const val RESULT_EOF: Int = 0
        const val RESULT_ERROR: Int = -1

        /**
         * The bridge is null, so open() takes the nativeOpenFd path for this fd.
         */
        fun overFd(fd: Int): NativeDemuxer {
            return NativeDemuxer(null, fd)
        }

        /**
         * Runs when the class is initialized, so the native library is loaded before any external
         * method is bound.
         */
        init {
            AudioKitLibrary.ensureLoaded()
        }
    }

    // Exactly one of bridge / fd is set; `open()` dispatches.
    private val bridge: DataBridge?
    private val fd: Int

    // Native handle; 0 once released.
    private var handle: Long = 0

    private constructor(bridge: DataBridge?, fd: Int) {
        this.bridge = bridge
        this.fd = fd
    }

    /** Bridge-backed demuxer. [open] drives reads through [bridge]. */
    constructor(bridge: DataBridge) : this(bridge, -1)

    /**
     * PTS (us) of the most recently [readPacket]-copied packet. Read right
     * after a successful `readPacket`.
     */
    var lastPacketPtsUs: Long = -1L
        private set

    // Reused across readPacket calls to avoid per-packet allocation.
    private val ptsHolder = LongArray(1)

    /**
     * Opens the demuxer. Returns null if the native open fails.
     */
    fun open(): TrackInfo? {
        // Stops a live handle from being overwritten and leaked. After release() the handle is 0
        // again, so the demuxer can be reopened.
        check(handle == 0L) { "open() called twice" }
        handle =
            if (bridge != null) {
                nativeOpen(bridge)
            } else {
                nativeOpenFd(fd)
            }
        // The native side returns 0 on failure. The handle stays 0, so readPacket and seek throw
        // from checkOpen and release() does nothing.
        if (handle == 0L) {
            return null
        }
        // Every field is read once here. Later native state is not reflected in the returned
        // TrackInfo.
        return TrackInfo(
            codecName = nativeGetCodecName(handle),
            sampleRate = nativeGetSampleRate(handle),
            channelCount = nativeGetChannelCount(handle),
            durationUs = nativeGetDurationUs(handle),
            extradata = nativeGetExtradata(handle),
            bitsPerCodedSample = nativeGetBitsPerCodedSample(handle),
            blockAlign = nativeGetBlockAlign(handle),
            bitRate = nativeGetBitRate(handle),
            encoderDelay = nativeGetEncoderDelay(handle),
            encoderPadding = nativeGetEncoderPadding(handle),
        )
    }

    /**
     * Reads the next packet into [buffer] (must be direct). Returns the packet
     * size (> 0), [RESULT_EOF], or [RESULT_ERROR]. PTS via [lastPacketPtsUs].
     */
    fun readPacket(buffer: ByteBuffer): Int {
        // The native side writes through the buffer's direct address, which a heap buffer does not
        // have.
        require(buffer.isDirect) { "buffer must be direct" }
        checkOpen()
        val n: Int = nativeReadPacket(handle, buffer, ptsHolder)
        // On EOF or error, lastPacketPtsUs and the buffer's position and limit keep their previous
        // values.
        if (n > 0) {
            // Casting to Buffer avoids binding to the covariant ByteBuffer overrides, which are
            // missing on older runtimes. Position 0 and limit n frame exactly the packet bytes.
            lastPacketPtsUs = ptsHolder[0]
            (buffer as Buffer).position(0)
            (buffer as Buffer).limit(n)
        }
        return n
    }

    /** Seeks to [timeUs] (us). */
    fun seek(timeUs: Long): Boolean {
        checkOpen()
        return nativeSeek(handle, timeUs)
    }

    /** Releases native resources. Idempotent. */
    fun release() {
        // Zeroing the handle after the native release prevents a double free on repeated calls.
        if (handle != 0L) {
            nativeRelease(handle)
            handle = 0
        }
    }

    private fun checkOpen() {
        check(handle != 0L) { "demuxer is not open" }
    }

    // -- JNI --------------------------------------------------------------
    // Methods bind to Java_com_pelvefen_audiokit_NativeDemuxer_* by JNI naming
    // convention.

    private external fun nativeOpen(bridge: DataBridge): Long

    private external fun nativeOpenFd(fd: Int): Long

    private external fun nativeGetCodecName(handle: Long): String

    private external fun nativeGetSampleRate(handle: Long): Int

    private external fun nativeGetChannelCount(handle: Long): Int

    private external fun nativeGetDurationUs(handle: Long): Long

    private external fun nativeGetExtradata(handle: Long): ByteArray?

    private external fun nativeGetBitsPerCodedSample(handle: Long): Int

    private external fun nativeGetBlockAlign(handle: Long): Int

    private external fun nativeGetBitRate(handle: Long): Int

    private external fun nativeGetEncoderDelay(handle: Long): Int

    private external fun nativeGetEncoderPadding(handle: Long): Int

    private external fun nativeReadPacket(
        handle: Long,
        dst: ByteBuffer,
        ptsOut: LongArray,
    ): Int

    private external fun nativeSeek(
        handle: Long,
        timeUs: Long,
    ): Boolean

    private external fun nativeRelease(handle: Long)
}
