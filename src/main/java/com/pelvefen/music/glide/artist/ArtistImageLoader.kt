/*
 * Turns each ArtistImage into a Glide load: a cache key plus an ArtistImageFetcher. The factory,
 * registered in the app's Glide module, builds the loader with the application context when there
 * is one.
 */
package com.pelvefen.music.glide.artist

import android.content.Context
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

/** Glide's loader from an [ArtistImage] to its picture's bytes, through [ArtistImageFetcher]. */
class ArtistImageLoader(private val context: Context) : ModelLoader<ArtistImage, InputStream> {
    /**
     * The key is the artist's name alone, so two models of one artist with different songs share a
     * cached picture. An unset option allows downloads.
     */
    override fun buildLoadData(model: ArtistImage, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> =
        ModelLoader.LoadData(
            ObjectKey(model.artistName),
            ArtistImageFetcher(context, model, options.get(ArtistImageFetcher.IS_ALLOWED_TO_DOWNLOAD) ?: true),
        )

    override fun handles(model: ArtistImage): Boolean = true

    class Factory(private val context: Context) : ModelLoaderFactory<ArtistImage, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ArtistImage, InputStream> =
            ArtistImageLoader(context.applicationContext ?: context)

        override fun teardown() {}
    }
}
