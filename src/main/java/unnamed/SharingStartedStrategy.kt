package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.view.View

import com.pelvefen.music.database.Database

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.MessageDigest

open class SharingStartedStrategy(@JvmField val mode: Int)
    : AnimatorUpdateHandler, SchemaInfoFactory, EventHandler, ImageLoadListener,
    MediaDataSourceSetter, StartStrategy, DigestKeyUpdater {

    /**
     * Double-checked locking: the unlocked read is the fast path, and the second read under the
     * lock ensures only one SongRepository is ever built.
     */
    open fun getAppComponent(context: Context): SongRepository {
        val instance = SongRepository.instance
        if (instance != null) return instance


        val synchronizeTarget =
            this
        return synchronized(synchronizeTarget) {
            // The application context is used so the singleton does not hold on to the caller's
            // context.
            val applicationContext =
                context.applicationContext
            val components = SongRepository.instance
            if (components != null) return components

            val threadPool =
                ResourceProvider(4, 0.toByte())
            val mediaStoreQueryBuilder = SignatureConfig(applicationContext)
            val database: Database = Database.getInstance(applicationContext)
            val settings = AppSettings.factory
            val mediaStoreSettings =
                ContentMarker(
                    settings.getSettingsSource(
                        applicationContext
                    )
                )
            val durationFilter =
                DurationFilter(
                    settings.getSettingsSource(
                        applicationContext
                    )
                )
            val blacklistDao = Database.getInstance(
                applicationContext
            ).blacklistDao()
            // Filters are passed in this order: duration first, then blacklist.
            val filters: List<SongFilter> = ListUtils2.listOf(
                durationFilter,
                BlacklistFilter(
                    blacklistDao
                )
            )
            val repository: SongRepository =
                SongRepository(
                    applicationContext,
                    threadPool,
                    mediaStoreQueryBuilder,
                    database,
                    mediaStoreSettings,
                    filters
                )
            SongRepository.instance = repository
            repository
        }
    }

    open fun getSettingsSource(context: Context): SettingsSource {
        val instance = AppSettings.instance
        if (instance != null) return instance

        // The same double-checked pattern as getAppComponent, but AppSettings is built from the
        // given context.
        return synchronized(this) {
            AppSettings.instance ?: AppSettings(context).also { AppSettings.instance = it }
        }
    }


    override fun updateDigest(bytes: ByteArray, data: Any?, digest: MessageDigest) {

    }

    override fun handleEvent(eventId: Int, data: Any?) {

    }


    override fun setAnimatedAlpha(
        animator: ValueAnimator,
        view: View
    ) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        view.alpha = animator.animatedValue as Float
    }

    override fun schemaInfoFor(type: Class<*>): SchemaInfo {
        // This always throws; isSupported returns false for every type, so callers that check it
        // first never get here.
        throw IllegalStateException("This should never be called.")
    }

    override fun isSupported(type: Class<*>): Boolean {
        return false
    }

    override fun command(subscriptionCount: SubscriptionCountFlow): CommandFlow {
        val block = LazilyCommandBlock(subscriptionCount, null, 1)
        return SafeCommandFlow(block)
    }


    @Throws(IOException::class)
    override fun setExtractorDataSource(
        extractor: MediaExtractor,
        data: Any?
    ) {
        // The data must be an AssetFileDescriptor. Offset and length limit reads to the asset's
        // slice of the shared file descriptor.
        val afd = data as AssetFileDescriptor
        extractor.setDataSource(
            afd.fileDescriptor,
            afd.startOffset,
            afd.length
        )
    }

    override fun setRetrieverDataSource(
        retriever: MediaMetadataRetriever,
        data: Any?
    ) {
        val afd = data as AssetFileDescriptor
        retriever.setDataSource(
            afd.fileDescriptor,
            afd.startOffset,
            afd.length
        )
    }

    open fun getScale(value: Float): Float {
        return 1.0f
    }

    open fun describeParameter(index: Int, method: Method): String {
        // The number is 1-based, so index 0 becomes "parameter #1".
        return "parameter #" + (index + 1)
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    open fun invokeDefaultMethod(
        method: Method,
        declaringClass: Class<*>,
        proxy: Any?,
        args: Array<Any?>?
    ): Any? {
        // This always throws; isDefaultMethod returns false, so callers that check it first never
        // invoke this.
        throw AssertionError()
    }

    open fun isDefaultMethod(method: Method): Boolean {
        return false
    }


    /**
     * Only mode 16 has a readable name; other modes use the default object string.
     */
    override fun toString(): String = when (this.mode) {
        16 -> "SharingStarted.Lazily"
        else -> super.toString()
    }

    companion object {

        // Splits on the U+FE19 separator; an empty string yields an empty list
        @JvmStatic
        fun splitSafe(identified: String): List<String> {
            if (identified.isEmpty()) return emptyList()
            return identified.split("\ufe19")
        }

        @JvmStatic
        fun createPath(
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float,
        ): Path = Path().apply {
            // The path is a single straight segment from (x1, y1) to (x2, y2).
            moveTo(x1, y1)
            lineTo(x2, y2)
        }
    }
}
