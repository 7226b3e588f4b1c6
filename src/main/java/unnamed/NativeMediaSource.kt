/*
 * Exposes one media item to the Media3 player as a single seekable, non-dynamic period whose
 * duration starts unknown. The duration can be republished later through refreshDuration.
 * createPeriod opens an AudioKitSource on the item's local URI and hands it a SwitchLambda3 built
 * with this source. releasePeriod stops that period's reader thread by clearing its running flag,
 * waking its lock and briefly joining the thread.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SinglePeriodTimeline
import androidx.media3.exoplayer.upstream.Allocator

class NativeMediaSource(@JvmField val context: Context, @JvmField val mediaSource: MediaItem) :
    BaseMediaSource() {
    override fun getMediaItem(): MediaItem {
        return mediaSource
    }

    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        // The duration is C.TIME_UNSET until refreshDuration replaces this timeline with one
        // carrying the real value in microseconds.
        refreshSourceInfo(
            SinglePeriodTimeline(C.TIME_UNSET, true, false, false, null, mediaSource)
        )
    }

    /** Publishes the duration the decoder found once the file is open (SwitchLambda3 kind 15). */
    fun refreshDuration(durationUs: Long) {
        refreshSourceInfo(SinglePeriodTimeline(durationUs, true, false, false, null, mediaSource))
    }

    override fun maybeThrowSourceInfoRefreshError() {
    }

    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): MediaPeriod {
        // checkNotNull throws IllegalStateException when the item was built without a URI, so
        // playback fails at period creation.
        val localConfiguration = checkNotNull(mediaSource.localConfiguration)
        val uri: Uri = localConfiguration.uri
        return AudioKitSource(
            context,
            uri,
            SwitchLambda3(15, this)
        )
    }

    override fun releaseSourceInternal() {
        // Do nothing.
    }

    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        // Any period not created by createPeriod fails this cast with ClassCastException.
        val period = mediaPeriod as AudioKitSource
        period.running = false
        // Wake the decoding thread so it can observe the stop flag
        synchronized(period.lock) {
            (period.lock as Object).notifyAll()
        }
        // The join waits at most 500 ms so release cannot hang, and the reference is cleared even
        // if the thread is still alive.
        period.readerThread?.join(500L)
        period.readerThread = null
    }
}
