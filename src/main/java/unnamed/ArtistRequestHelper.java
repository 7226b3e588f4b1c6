/*
 * Builds Glide bitmap requests for song artwork, artist images and playlist covers from a
 * RequestManager. Song requests all end in applyRequestOptions. It sets the disk cache,
 * downsampling, a download flag and a signature from a long, loads the song and may add a
 * placeholder. The static allowDownload, CACHE_STRATEGY and cacheEnabled are mutable and read at
 * each call, so a change affects only requests built afterwards. Signatures come from a
 * modification or update time, so a newer time gives a new cache key.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;

import com.pelvefen.music.R;
import com.pelvefen.music.glide.artist.ArtistImage;
import com.pelvefen.music.glide.artist.ArtistImageFetcher;
import com.pelvefen.music.glide.artist.ArtistSignatureUtil;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.transition.NoTransition;

public final class ArtistRequestHelper {

  /**
   * Defaults to false; it is the download flag in loadSongImage and applyDefaultOptions, and in
   * applyRequestOptionsWithDefaults when bit 8 is set.
   */
  public static boolean allowDownload;
  /**
   * Read at call time by applyRequestOptions and loadFromParams; NONE writes nothing to the disk
   * cache.
   */
  public static DiskCacheStrategy CACHE_STRATEGY = DiskCacheStrategy.NONE;
  public static final int PLACEHOLDER_ID = R.drawable.uz;
  public static final int ERROR_ID = R.drawable.m_;
  public static final int DEFAULT_ID = R.drawable.m0;
  /**
   * Passed as the value of ArtistImageFetcher's IS_ALLOWED_TO_DOWNLOAD option in loadArtistImage.
   */
  public static boolean cacheEnabled = true;

  public static final BitmapTransitionOptions CROP_OPTIONS;

  static {
    BitmapTransitionOptions cropOptions = new BitmapTransitionOptions();
    // NoTransition shows the bitmap at once, without animation; used for playlist covers.
    cropOptions.transition(NoTransition.getFactory());
    CROP_OPTIONS = cropOptions;
  }

  public static final BitmapTransitionOptions CIRCLE_OPTIONS;

  static {
    BitmapTransitionOptions circleOptions = new BitmapTransitionOptions();
    // Cross-fades from the placeholder to the loaded bitmap; used for artist images.
    circleOptions.crossFade();
    CIRCLE_OPTIONS = circleOptions;
  }

  public static RequestBuilder loadSongImage(
      RequestManager receiver,
      Song song, Integer placeholderResId) {
    // applyRequestOptions first sets the song as model, then load(new AlbumImage(song)) replaces
    // it, so AlbumImage is what gets fetched; song must be non-null because its date is read.
    return applyRequestOptions(
        receiver.asBitmap(),
        song, song.getDateModified(),
        placeholderResId,
        allowDownload)
        .load(new AlbumImage(song));
  }

  public static RequestBuilder loadArtistImage(
      RequestManager receiver,
      String artistName, Context context,
      Song song, Integer placeholderResId) {
    // Artist images run at low priority and are disk-cached as source data; the signature comes
    // from ArtistSignatureUtil for this artist name, so a new signature forces a fresh load.
    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder)
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) receiver.asBitmap()
            .transition(CIRCLE_OPTIONS)
            .downsample(DownsampleStrategy.DEFAULT))
            .signature(ArtistSignatureUtil.Companion.getInstance(context).getArtistSignature(artistName)))
            .priority(Priority.LOW))
            .transform(AppUtils.SHARED_LOCK))
            .diskCacheStrategy(DiskCacheStrategy.DATA);
    // A null placeholder leaves the builder without one. A null song is replaced by
    // SongScanner.EMPTY_SONG before loading.
    return (placeholderResId != null
        ? (RequestBuilder) requestBuilder.placeholder(placeholderResId.intValue())
        : requestBuilder)
        .load(new ArtistImage(artistName, song == null ? SongScanner.EMPTY_SONG : song))
        .apply(RequestOptions.option(ArtistImageFetcher.Companion.getIS_ALLOWED_TO_DOWNLOAD(), cacheEnabled));
  }

  public static RequestBuilder loadFromParams(
      RequestManager receiver,
      Playlist3 playlist) {
    RequestBuilder requestBuilder = receiver.asBitmap().transition(CROP_OPTIONS);
    // The value read here is not used.
    Option gridOption = PlaylistCoverLoaderFactory.SHOW_AS_GRID;
    RequestBuilder meteredBuilder =
        requestBuilder.apply(RequestOptions.option(PlaylistCoverLoaderFactory.SHOW_AS_GRID, Boolean.TRUE));
    ArrayList songs = playlist.actualSongs;
    int id = playlist.id;
    BaseRequestOptions options = meteredBuilder.load(new TrackListTransform(id, songs));
    // parseLong throws NumberFormatException when updatedTime is null or not a decimal integer;
    // for example "1500" gives a SignatureKey for 1500.
    long updatedTime = Long.parseLong(playlist.updatedTime);
    return (RequestBuilder) ((RequestBuilder) ((RequestBuilder) options
        .signature(new SignatureKey(updatedTime)))
        .placeholder(PLACEHOLDER_ID))
        .diskCacheStrategy(CACHE_STRATEGY);
  }

  public static RequestBuilder applyRequestOptions(
      RequestBuilder receiver,
      Song song, long signature,
      Integer placeholderResId,
      boolean allowDownload) {
    // Options are set before load(song) and the placeholder after it; the allowDownload argument
    // becomes the value of ArtworkLoaderFactory.useMediaStoreOption.
    RequestBuilder requestBuilder =
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) receiver
            .diskCacheStrategy(CACHE_STRATEGY))
            .downsample(DownsampleStrategy.DEFAULT))
            .apply(RequestOptions.option(ArtworkLoaderFactory.useMediaStoreOption, allowDownload))
            .signature(new SignatureKey(signature)))
            .load(song);
    // A null id leaves the request without a placeholder instead of failing when unboxed.
    if (placeholderResId == null) {
      return requestBuilder;
    }
    return (RequestBuilder) requestBuilder.placeholder(placeholderResId);
  }

  public static RequestBuilder applyDefaultOptions(
      RequestBuilder receiver,
      Song song) {
    Integer placeholderResId = PLACEHOLDER_ID;
    return applyRequestOptions(receiver, song, song.getDateModified(), placeholderResId, allowDownload);
  }

  // Bit 4 of mask selects the default placeholder, bit 8 the default download flag.
  public static RequestBuilder applyRequestOptionsWithDefaults(
      RequestManager receiver, Song song,
      Integer placeholderResId, int mask) {
    // Example: mask 12 sets both bits, giving PLACEHOLDER_ID and the current allowDownload; mask 0
    // keeps the caller's placeholderResId, which may be null, and forces download to true.
    Integer resId = (mask & 4) != 0 ? Integer.valueOf(PLACEHOLDER_ID) : placeholderResId;
    boolean download = (mask & 8) != 0 ? allowDownload : true;
    return applyRequestOptions(
        receiver.asBitmap(),
        song, song.getDateModified(),
        resId,
        download);
  }
}
