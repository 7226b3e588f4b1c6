/*
 * Abstract loader that fetches artwork for an ArtworkParameters as a bitmap through Glide. A call
 * to execute marks the tempFirst channel as loading. It then builds a request that skips both
 * Glide caches and hands the result to an ArtworkTarget2 tied to this loader, which fixes the size
 * at 1024 by 1024. Subclasses supply the naming and storage hooks, while the static executor spec
 * and pending map are shared by all instances.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import android.content.Context;

import com.pelvefen.music.App;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ArtworkLoader extends ActionBase2 {

  public final Context context;

  public ArtworkLoader(Context context) {
    super(2);
    this.context = context;
  }

  @Override
  public final void execute() {
    execute(kotlin.Unit.INSTANCE);
  }

  /** param must be an ArtworkParameters. */
  @Override
  public final void execute(Object param) {
    // Any other argument type fails here with ClassCastException.
    ArtworkParameters parameters = (ArtworkParameters) param;
    load(parameters);
  }

  public final void load(ArtworkParameters parameters) {
    ((Action2) tempFirst).setValue(LoadingState2.INSTANCE);
    App context = App.instance;
    u456u593.å(context);
    // With DiskCacheStrategy.NONE and skipMemoryCache(true), each call decodes from the uri again
    // instead of reusing an earlier bitmap.
    RequestBuilder request = Glide.with(context).asBitmap()
        .load(parameters.getUri()).diskCacheStrategy(DiskCacheStrategy.NONE).downsample(DownsampleStrategy.DEFAULT).skipMemoryCache(
        true);
    ArtworkTarget2 target = new ArtworkTarget2(this, parameters);
    request.into(target);
  }

  public abstract String fileNameFor(String source);

  public static volatile boolean initialized;

  public abstract void markStored(String key, String name);

  public abstract String getStoredName();

  public static final ExecutorSpec cache;
  public static final ConcurrentHashMap<String, Object> pending;
  /**
   * Originally new AlbumFilterKt(12), kind 12 of a lost multi-kind class (the name is used by
   * other files for unrelated things). Nothing reads it, so it holds a plain object.
   */
  public static final Object albumFilter = new Object();
  static {
    cache = new ExecutorSpec(new SingletonProvider(1));
    pending = new ConcurrentHashMap<String, Object>();
  }
}
