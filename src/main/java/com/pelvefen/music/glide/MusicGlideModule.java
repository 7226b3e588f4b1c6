package com.pelvefen.music.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.pelvefen.music.glide.artist.ArtistImage;
import com.pelvefen.music.glide.artist.ArtistImageLoader;
import com.pelvefen.music.models.Song;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import unnamed.AlbumImage;
import unnamed.HttpClientFactory;
import unnamed.MediaLoaderFactory;
import unnamed.PaletteResult;
import unnamed.PaletteResultTranscoder;
import unnamed.TrackListTransform;

/**
 * The app's Glide setup, named in the manifest: songs' and albums' artwork, artists' pictures and
 * playlist covers each get their loader, and decoded artwork can be had as a PaletteResult.
 */
public final class MusicGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.prepend(AlbumImage.class, InputStream.class, new MediaLoaderFactory(context, 0));
        registry.prepend(Song.class, InputStream.class, new MediaLoaderFactory(context, 1));
        registry.prepend(TrackListTransform.class, Bitmap.class, new MediaLoaderFactory(context, 8));
        registry.prepend(ArtistImage.class, InputStream.class, new ArtistImageLoader.Factory(context));
        registry.register(Bitmap.class, PaletteResult.class, new PaletteResultTranscoder());
        // Web images load through OkHttp (Glide's OkHttp integration) with the app's client defaults.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient(HttpClientFactory.newPlainBuilder())));
    }
}
