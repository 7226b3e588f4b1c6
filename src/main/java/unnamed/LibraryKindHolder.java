/*
 * Each instance plays one role, and each interface method reads target and extra in its own way.
 * As an encoder it wraps a drawable resource's bitmap in a bitmap resource pooled by target and
 * delegates to the encoder in extra. As an insets listener it passes the listener in target a
 * fresh copy of the padding in extra. As a strategy provider it builds a LazyMessageType from
 * target on first need and caches it in extra.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import com.pelvefen.music.models.ShuffleMode;
import com.pelvefen.music.service.MusicService;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.load.DataSource;
import androidx.collection.ArrayMap;
import com.bumptech.glide.load.Options;

/**
 * The kinds of MixedTypeHolder that are copied library internals, moved out unchanged: Glide's
 * drawable encoder and its encode strategy, Glide's cross-fade factory (extra made lazily from
 * target) and Material's initial-padding insets listener. No app code creates them. Kept pending;
 * see README, "Library copies left out of the build".
 */
public final class LibraryKindHolder implements ResourceProvider, FileEncoder2, CacheStrategy2, ImageTranscoder
{
    public Object extra;
    public final Object target;
    // Selects which role this instance plays
    public final int kind;

    public LibraryKindHolder(Object target, int kind, Object extra)
    {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        DrawableResource drawableResource = (DrawableResource) obj;
        return ((ImageEncoder) extra).encode(new BitmapResource((BitmapPool) target, ((BitmapDrawable) drawableResource.get()).getBitmap()), file, options);
    }

    @Override
    public CacheMode getEncodeStrategy(Options options) {
        return CacheMode.TRANSFORMED;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        InsetsListener2 insetsListener = (InsetsListener2) target;
        InitialPadding initialPadding = (InitialPadding) extra;
        // A new copy is built on every call, so the listener can change its padding without
        // altering the values kept in extra for the next insets pass.
        InitialPadding initialPadding2 = new InitialPadding();
        initialPadding2.left = initialPadding.left;
        initialPadding2.top = initialPadding.top;
        initialPadding2.right = initialPadding.right;
        initialPadding2.bottom = initialPadding.bottom;
        return insetsListener.onApplyInsets(view, insetsCompat, initialPadding2);
    }

    @Override
    public MessageType getStrategy(DataSource dataSource, boolean isFromAlternateCacheKey) {
        // Memory-cache loads and loads not from an alternate cache key get FalsePredicate.matches.
        // Only a non-memory source with an alternate key reaches the lazily created instance,
        // which every later such call then returns unchanged.
        if (dataSource == DataSource.MEMORY_CACHE || !isFromAlternateCacheKey) {
            return FalsePredicate.matches;
        }
        if (((LazyMessageType) extra) == null) {
            extra = new LazyMessageType((SharingStartedStrategy) target);
        }
        return (LazyMessageType) extra;
    }

}
