package com.pelvefen.music.glide.artist

import android.content.Context
import com.pelvefen.music.App
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.data.DataFetcher
import com.pelvefen.music.rest.deezer.DeezerResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ArtworkFetcher
import unnamed.CustomArtistImageCache
import unnamed.DeezerApi
import unnamed.ServiceFactory
import unnamed.SharedPools
import unnamed.SynchronizedLazy
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * Loads an artist's picture: the custom image the user picked, else, when downloads are
 * allowed, the artist's picture from Deezer's artist search, else the cover of one of their songs.
 */
class ArtistImageFetcher(
    private val context: Context,
    private val model: ArtistImage,
    private val allowDownload: Boolean,
) : DataFetcher<InputStream> {
    @Volatile private var cancelled = false
    private var stream: InputStream? = null
    private var songFetcher: ArtworkFetcher? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        try {
            val custom = File(File(context.filesDir, customImages.storedName), customImages.fileNameFor(model.artistName))
            if (custom.exists()) {
                stream = FileInputStream(custom)
                callback.onDataReady(stream)
                return
            }
            if (allowDownload && !cancelled) {
                downloadPicture()?.let {
                    stream = it
                    callback.onDataReady(it)
                    return
                }
            }
        } catch (e: Exception) {
            // A failed lookup or download falls back to the song's cover below.
        }
        if (cancelled) {
            callback.onDataReady(null)
            return
        }
        val fetcher = ArtworkFetcher(model.song, context, false)
        songFetcher = fetcher
        fetcher.loadData(priority, callback)
    }

    /** The largest picture of the first artist Deezer finds under the name, or null. */
    private fun downloadPicture(): InputStream? {
        val api = deezerApi.value as DeezerApi
        val artist = api.searchArtist(model.artistName).execute().body()?.data?.firstOrNull() ?: return null
        val url = pictureUrl(artist) ?: return null
        val response = (httpClient.value as OkHttpClient).newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            return null
        }
        return response.body?.byteStream()
    }

    override fun cleanup() {
        try {
            stream?.close()
        } catch (ignored: Exception) {
        }
        songFetcher?.cleanup()
    }

    override fun cancel() {
        cancelled = true
        songFetcher?.cancel()
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE

    companion object {
        /** Per request: whether the picture may be fetched from the network. */
        @JvmStatic
        val IS_ALLOWED_TO_DOWNLOAD: Option<Boolean> = Option.memory("artist_image_allowed_to_download", true)

        /** Deezer's artist search (ServiceFactory kind 1). */
        private val deezerApi = SynchronizedLazy(ServiceFactory(1))
        /** The client that downloads the picture (ServiceFactory kind 2). */
        private val httpClient = SynchronizedLazy(ServiceFactory(2))
        /** Deezer's picture URLs with no image hash, given for artists without a picture (ServiceFactory kind 3). */
        private val emptyPicture = SynchronizedLazy(ServiceFactory(3))

        private val customImages by lazy { CustomArtistImageCache(App.instance) }

        @JvmStatic
        fun createPrimary(): Any = SharedPools.smallPool.value

        @JvmStatic
        fun createSecondary(): Any = SharedPools.largePool.value

        @JvmStatic
        fun createTertiary(): Any = Regex("/images/artist//")

        private fun pictureUrl(artist: DeezerResponse.Data): String? =
            listOf(artist.pictureXl, artist.pictureBig, artist.pictureMedium)
                .firstOrNull { !it.isNullOrBlank() && !(emptyPicture.value as Regex).containsMatchIn(it) }
    }
}
