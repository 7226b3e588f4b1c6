package unnamed

import android.content.Context
import android.net.Uri

class NativeMediaSource(@JvmField val context: Context, @JvmField val mediaSource: ju309) :
    cu35c() {
    override fun ă(): ju309 {
        return mediaSource
    }

    override fun å(mediaTransferListener: pu362?) {
        `a̋`(
            u3bfu65c(-9223372036854775807L, mediaSource)
        )
    }

    override fun ä() {
    }

    override fun à(
        id: ju486,
        allocator: u3f2u6ec,
        startPositionUs: Long
    ): ju317 {
        val localConfiguration = checkNotNull(mediaSource.á)
        val uri: Uri = localConfiguration.à
        return NativeMediaPeriod(
            context,
            uri,
            SwitchLambda3(15, this)
        )
    }

    override fun `a̎`() {
        // Do nothing.
    }

    override fun ǎ(mediaPeriod: ju317) {
        val period = mediaPeriod as NativeMediaPeriod
        // The flag is cleared before waking the thread, so the woken thread sees it.
        period.running = false
        // Wake the decoding thread so it can observe the stop flag
        synchronized(period.lock) {
            (period.lock as Object).notifyAll()
        }
        // The wait is capped at 500 ms, and the reference is cleared even if the thread is still
        // alive.
        period.workerThread?.join(500L)
        period.workerThread = null
    }
}
