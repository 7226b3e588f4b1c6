/*
 * Groups several helpers around a single application context. It formats sample rates, builds
 * MediaCodec adapters, and reads a content URI's display name, size and audio format through the
 * ContentResolver. It also instantiates Glide modules declared in the manifest meta-data, and on a
 * result hands the work to a one-thread background executor. Codec setup chooses a synchronous
 * codec below API 31 on most devices and an asynchronous adapter everywhere else, and on failure
 * it releases whatever it created. The URI helpers share queryColumn, which turns every failure
 * into null so callers can fall back to other sources.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.provider.OpenableColumns;
import android.text.format.Formatter;
import android.util.Log;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ManifestModuleParser implements ResultListener {
  public final Context appContext;

  /**
   * Keeps the given context unchanged, unlike the other constructor, which swaps in the
   * application context.
   */
  public ManifestModuleParser(Context context, boolean forTestWithRobolectric) {
      this.appContext = context;
  }

  /**
   * Holding the application context stops this object from keeping a shorter-lived context such as
   * an Activity alive.
   */
  public ManifestModuleParser(Context context) {
    this.appContext = context.getApplicationContext();
  }

  /**
   * Non-positive input returns null; whole values drop the decimal (48000 gives "48 kHz") and
   * others keep one digit (44100 gives "44.1 kHz"), and the separator follows the default locale.
   */
  public static String formatKilohertz(int hertz) {
    if (hertz <= 0) {
      return null;
    }
    double kilohertz = hertz / 1000.0;
    return InlineHelpers.concat(kilohertz % 1.0 == 0.0 ? String.valueOf((int) kilohertz)
        : String.format("%.1f", kilohertz), " kHz");
  }

  /**
   * Builds a pool with zero core threads, at most one worker and a 15-second keep-alive, so queued
   * tasks run one at a time on a single background thread created by the factory.
   */
  @Override
  public void onResult(Log2 result) {
     PriorityThreadFactory threadFactory = new PriorityThreadFactory("EmojiCompatInitializer");
      ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
              0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
      threadPoolExecutor.allowCoreThreadTimeOut(true);
      threadPoolExecutor.execute(new LibraryTaskRunnable(
              this, result, threadPoolExecutor, 5));
  }

  /**
   * Below API 31, and not on a device reporting the Amazon TV feature, a codec is created,
   * configured and started synchronously; every other case takes the asynchronous path further
   * down.
   */
  public CodecAdapter createAdapter(CacheHolder2 configuration) throws IOException {
    MediaCodec mediaCodec = null;
    boolean isTvPlatform =
        (Build.VERSION.SDK_INT < 31)
            && (appContext != null)
            && appContext.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen");
    // Below API 31 a synchronous codec is used, except on Amazon TV devices.
    if (Build.VERSION.SDK_INT < 31 && !isTvPlatform) {
      new AppHelpersLibraryKinds(28);
      try {
        mediaCodec = AppHelpersLibraryKinds.createCodec(configuration);
        Trace.beginSection("configureCodec");
        // The block-model flag is requested only when the codec info enables it and the platform
        // is API 35 or newer.
        mediaCodec.configure((MediaFormat) configuration.mediaFormat,
            /* surface= */ null,
            /* crypto= */ null,
            ((CodecInfo) configuration.codecInfo).blockModelEnabled && Build.VERSION.SDK_INT >= 35
                ? 8
                : 0);
        Trace.endSection();
        Trace.beginSection("startCodec");
        mediaCodec.start();
        Trace.endSection();
        return new BindingHolder(mediaCodec, (AnchorHolder) configuration.anchorHolder);
      } catch (IOException | RuntimeException e) {
        if (mediaCodec != null) {
          mediaCodec.release();
        }
        throw e;
      }
    }
    // The track-type name is used only for the log line: values -2 to 6 have names, 10000 and
    // above give "custom (n)" (10002 gives "custom (10002)"), and anything else gives "?".
    int trackType = TrackTypeMapper.toTrackType(((TrackFormat) configuration.selection).trackType);
    StringBuilder message = new StringBuilder("Creating an asynchronous MediaCodec adapter for track type ");
    String deviceInfo = PlayerUtil.DEVICE_INFO;
    String trackTypeName;
    switch (trackType) {
      case -2:
        trackTypeName = "none";
        break;
      case -1:
        trackTypeName = "unknown";
        break;
      case 0:
        trackTypeName = "default";
        break;
      case 1:
        trackTypeName = "audio";
        break;
      case 2:
        trackTypeName = "video";
        break;
      case 3:
        trackTypeName = "text";
        break;
      case 4:
        trackTypeName = "image";
        break;
      case 5:
        trackTypeName = "metadata";
        break;
      case 6:
        trackTypeName = "camera motion";
        break;
      default:
        trackTypeName = trackType >= 10000 ? InlineHelpers.concatInt("custom (", trackType, ")") : "?";
        break;
    }
    BundleBuilder.log(message.append(trackTypeName).toString());
    AsyncCodecConfig factory = new AsyncCodecConfig(
        new HandlerThreadSupplier(trackType, 0),
        new HandlerThreadSupplier(trackType, 1));
    // Because this flag is set just before it is tested, API 36 and later always use the
    // ColorsTarget callback and add flag 4, while older versions use AsyncCodecCallbacks on the
    // callback thread.
    factory.enableSynchronousBufferQueueingWithAsyncCryptoFlag = true;
    CodecInfo codecInfo = (CodecInfo) configuration.codecInfo;
    String codecName = codecInfo.name;
    AsyncMediaCodec adapter = null;
    try {
      Trace.beginSection("createCodec:" + codecName);
      mediaCodec = MediaCodec.createByCodecName(codecName);
      CodecEventSink callback;
      int flags = 0;
      if (factory.enableSynchronousBufferQueueingWithAsyncCryptoFlag
          && Build.VERSION.SDK_INT >= 36) {
        callback = new ColorsTarget(mediaCodec);
        flags |= 4;
      } else {
        callback = new AsyncCodecCallbacks(mediaCodec, (HandlerThread) factory.callbackThread.get());
      }
      adapter = new AsyncMediaCodec(
          mediaCodec, (HandlerThread) factory.codecThread.get(), callback,
          (AnchorHolder) configuration.anchorHolder);
      Trace.endSection();
      // The flags are combined, so on API 36 or newer with the block model enabled the adapter is
      // configured with 4 | 8 = 12.
      if (codecInfo.blockModelEnabled && Build.VERSION.SDK_INT >= 35) {
        flags |= 8;
      }
      AsyncMediaCodec.configure(adapter, (MediaFormat) configuration.mediaFormat, flags);
      return adapter;
    } catch (Exception e) {
      if (adapter != null) {
        adapter.release();
      } else if (mediaCodec != null) {
        mediaCodec.release();
      }
      throw e;
    }
  }


  /**
   * Falls back to the URI's last path segment when the provider returns no display name or the
   * query fails.
   */
  public String getDisplayName(Uri uri) {
    final String name = (String) queryColumn(uri, OpenableColumns.DISPLAY_NAME, x -> {
      return ((Cursor) x).getString(0);
    });
    if (name == null) return uri.getLastPathSegment();
    return name;
  }
  /**
   * Returns null for a missing, zero or failed size; otherwise the byte count is formatted in
   * short form for the app's locale.
   */
  public String getFileSize(Uri uri) {
    Long size = (Long) queryColumn(uri, OpenableColumns.SIZE, x -> {
      return ((Cursor) x).getLong(0);
    });
    if (size != null && size > 0) {
      return Formatter.formatShortFileSize(appContext, size);
    }
    return null;
  }
  /**
   * The MIME type is lower-cased before matching, so "audio/MPEG" gives "MP3"; a missing or
   * unlisted type falls back to the file extension.
   */
  public String getFormatFromMime(MediaMetadataRetriever retriever, Uri uri) {
    String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
    if (mimeType != null) {
      String lower = mimeType.toLowerCase(Locale.ROOT);
      String format = null;
      switch (lower) {
        case "application/ogg":
          format = "OGG";
          break;
        case "audio/x-flac":
          format = "FLAC";
          break;
        case "audio/x-wav":
          format = "WAV";
          break;
        case "audio/aac":
          format = "AAC";
          break;
        case "audio/m4a":
          format = "AAC";
          break;
        case "audio/mp3":
          format = "MP3";
          break;
        case "audio/mp4":
          format = "AAC";
          break;
        case "audio/ogg":
          format = "OGG";
          break;
        case "audio/wav":
          format = "WAV";
          break;
        case "audio/flac":
          format = "FLAC";
          break;
        case "audio/mpeg":
          format = "MP3";
          break;
        case "audio/opus":
          format = "Opus";
          break;
        default:
          break;
      }
      if (format != null) return format;
    }
    return getFormatFromExtension(uri);
  }
  /**
   * The text after the last dot is upper-cased, so "track.flac" gives "FLAC"; a name with no dot
   * or ending in a dot gives null.
   */
  public String getFormatFromExtension(Uri uri) {
    String name = getDisplayName(uri);
    if (name != null) {
      // Extract extension from display name
      int dot = name.lastIndexOf('.');
      String ext = dot >= 0 ? name.substring(dot + 1).toUpperCase(Locale.ROOT) : "";
      if (ext.length() > 0) return ext;
    }
    return null;
  }

  /**
   * Every meta-data entry whose value is the string "GlideModule" has its key treated as a class
   * name and instantiated; if the package lookup fails, the error is logged and the modules
   * collected so far are returned.
   */
  public ArrayList parseModules() {
    Log.isLoggable("ManifestParser", Log.DEBUG);
    ArrayList modules = new ArrayList();

    try {
      ApplicationInfo appInfo =
          appContext
              .getPackageManager()
              .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
      if (appInfo == null || appInfo.metaData == null) {
        Log.isLoggable("ManifestParser", Log.DEBUG);
        return modules;
      }
      if (Log.isLoggable("ManifestParser", Log.VERBOSE)) {
        Objects.toString(appInfo.metaData);
      }
      for (String key : appInfo.metaData.keySet()) {
        if ("GlideModule".equals(appInfo.metaData.get(key))) {
          modules.add(instantiateModule(key));
          Log.isLoggable("ManifestParser", Log.DEBUG);
        }
      }
      Log.isLoggable("ManifestParser", Log.DEBUG);
    } catch (PackageManager.NameNotFoundException e) {
      if (Log.isLoggable("ManifestParser", Log.ERROR)) {
        Log.e("ManifestParser", "Failed to parse glide modules", e);
      }
    }

    return modules;
  }

  /**
   * Loads the class by name and calls its no-argument constructor; an unknown class becomes an
   * IllegalArgumentException, and every other reflection failure becomes a RuntimeException naming
   * the class.
   */
  public static OkHttpGlideModule instantiateModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }
    Object module;
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwInstantiationError(clazz, e);
      // Never reached, because throwInstantiationError always throws; these throws let Java treat
      // module as assigned after the try.
      throw null;
    } catch (IllegalAccessException e) {
      throwInstantiationError(clazz, e);
      throw null;
    } catch (NoSuchMethodException e) {
      throwInstantiationError(clazz, e);
      throw null;
    } catch (InvocationTargetException e) {
      throwInstantiationError(clazz, e);
      throw null;
    }
    // A class that loads but is not an OkHttpGlideModule is rejected instead of being returned
    // with the wrong type.
    if (!(module instanceof OkHttpGlideModule)) {
      throw new RuntimeException(
          InlineHelpers.concatObject(module, "Expected instanceof GlideModule, but found: "));
    }
    return (OkHttpGlideModule) module;
  }

  public static void throwInstantiationError(Class clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz,
        e);
  }

  /**
   * Queries only the one requested column and reads the first row only; a null cursor, no rows, a
   * null value or any thrown error gives null, and try-with-resources closes the cursor on every
   * path.
   */
  public Object queryColumn(Uri uri, String column, Invokable extractor) {
    try {
      ContentResolver resolver = appContext.getContentResolver();
      String[] projection = {column};
      try (Cursor cursor =
          resolver.query(uri, projection, null, null, null)) {
        if (cursor != null && cursor.moveToFirst()) {
          if (!cursor.isNull(0)) {
            // The extractor gets the cursor positioned on the first row and reads column index 0,
            // the only column in the projection.
            return extractor.invoke(cursor);
          }
        }
      }
    } catch (Throwable e) {
      // Any failure while querying or reading yields no value.
      return null;
    }
    return null;
  }
}
