package com.pelvefen.audiokit

/**
 * Loads the native library behind [NativeDemuxer] and [PcmDecodeSession] once per process.
 */
object AudioKitLibrary {
    private const val LIBRARY_NAME = "audiokit"

    @Volatile
    private var loaded = false

    /** Loads the library on the first call; later calls return at once. Throws if it is missing. */
    @JvmStatic
    fun ensureLoaded() {
        if (loaded) return
        synchronized(this) {
            if (!loaded) {
                System.loadLibrary(LIBRARY_NAME)
                loaded = true
            }
        }
    }
}
