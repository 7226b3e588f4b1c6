package com.pelvefen.audiokit

import android.os.ParcelFileDescriptor

import java.io.IOException

/**
 * Native PCM decode session that streams decoded float samples.
 */
class PcmDecodeSession private constructor(
    private var handle: Long,
    private val pfd: ParcelFileDescriptor?,
) : AutoCloseable {
    /** Source sample rate. */
    val sampleRate: Int
    val channelCount: Int
    val durationUs: Long
    /** Best-effort estimate of total frames; -1 if duration is unknown. */
    val totalFrames: Long

    /**
     * The factories pass only non-zero handles, so reading native properties here is valid.
     */
    init {
        sampleRate = nativeGetSampleRate(handle)
        channelCount = nativeGetChannelCount(handle)
        durationUs = nativeGetDurationUs(handle)
        // Multiplying before dividing keeps precision. For example, 44100 Hz × 2_500_000 us /
        // 1_000_000 gives 110250 frames. Integer division truncates any fraction.
        totalFrames = if (durationUs > 0) sampleRate.toLong() * durationUs / 1_000_000L else -1L
    }

    /**
     * Fills [out] with the next decoded floats, reading at most
     * [capacityFloats] of them (default = all of [out]). Returns the native
     * read result.
     */
    @JvmOverloads
    fun readFloats(
        out: FloatArray,
        capacityFloats: Int = out.size,
    ): Int {
        check(handle != 0L) { "session is released" }
        // Clamp to the array in case the caller passed an over-sized count.
        val cap = if (capacityFloats > out.size) out.size else capacityFloats
        return nativeReadFloats(handle, out, cap)
    }

    /** Releases native resources and closes the descriptor, if any. */
    override fun close() {
        release()
    }

    /** Releases native resources and closes the descriptor, if any. */
    fun release() {
        if (handle != 0L) {
            nativeRelease(handle)
            handle = 0
        }
        // This runs on every call, including calls after the handle is already released.
        pfd?.close()
    }

    fun seekTo(positionUs: Long): Boolean {
        check(handle != 0L) { "session is released" }
        // The native call returns 0 on success.
        return nativeSeek(handle, positionUs) == 0
    }

    companion object {
        /** Opens a session from a file path. Null on failure. */
        @JvmStatic
        fun openPath(path: String): PcmDecodeSession? {
            val handle = nativeOpen(path)
            if (handle == 0L) return null
            return PcmDecodeSession(handle, null)
        }

        /**
         * Opens a session over an already-open fd. The session closes [pfd] on
         * release; on failure it is closed here. Null on failure.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openFd(pfd: ParcelFileDescriptor): PcmDecodeSession? {
            // Open the fd through its /proc/self/fd/ path.
            val fdPath = "/proc/self/fd/" + pfd.fd
            // Native opening is path based. The /proc path refers to this fd number, so pfd must
            // stay open until release, which the session does.
            val handle = nativeOpen(fdPath)
            if (handle == 0L) {
                pfd.close()
                return null
            }
            return PcmDecodeSession(handle, pfd)
        }

        init {
            AudioKitLibrary.ensureLoaded()
        }

        @JvmStatic
        private external fun nativeOpen(uri: String): Long

        @JvmStatic
        private external fun nativeGetSampleRate(handle: Long): Int

        @JvmStatic
        private external fun nativeGetChannelCount(handle: Long): Int

        @JvmStatic
        private external fun nativeGetDurationUs(handle: Long): Long

        @JvmStatic
        private external fun nativeReadFloats(
            handle: Long,
            out: FloatArray,
            capacityFloats: Int,
        ): Int

        @JvmStatic
        private external fun nativeSeek(
            handle: Long,
            positionUs: Long,
        ): Int

        @JvmStatic
        private external fun nativeRelease(handle: Long)
    }
}
