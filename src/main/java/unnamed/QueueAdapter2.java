/*
 * A RecyclerView adapter that shows each queued song as a cropped, parent-filling image whose
 * background color comes from its cover. The theme's ordinal picks the strategy: a transformed
 * image with a tinted fallback, a BitmapPalette load handled by CoverArtTarget, or a cached or
 * freshly loaded palette handled by QueueSongCoverTarget. Those targets read back the adapter's
 * context, darkTheme flag and view model, and call applyPaletteBackground. Items come from the
 * queue list, keyed by each QueueSong's unique id, and recycled holders have their Glide request
 * cleared.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.pelvefen.music.R;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class QueueAdapter2 extends RecyclerView.Adapter {
    /**
     * Built once on first use and shared by every adapter because it is static; it is the
     * transformation for the ordinal 3 and 4 branch.
     */
    public static final Lazy sharedPool;
    public final RequestManager config;
    public final ControlsViewModel viewModel;
    public final Context context;
    public final NowPlayingTheme theme;
    public final boolean darkTheme;
    /**
     * Holds QueueSong items; getItemCount and getItemId read it directly, so callers must notify
     * the adapter after changing it.
     */
    public final ArrayList queue;

    public QueueAdapter2(RequestManager requestManager, ControlsViewModel viewModel, Context context, NowPlayingTheme theme) {
        this.config = requestManager;
        this.viewModel = viewModel;
        this.context = context;
        this.theme = theme;
        // Reads the boolean theme attribute te once. A failed read counts as light, and the array
        // is recycled in finally either way.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.te});
        boolean isDark = false;
        try {
            isDark = typedArray.getBoolean(0, false);
        } catch (Exception e) {
            // Attribute unavailable: treat the theme as light
        } finally {
            typedArray.recycle();
        }
        this.darkTheme = isDark;
        // Stable ids come from getItemId, so each QueueSong in the queue needs a distinct unique
        // id.
        setHasStableIds(true);
        this.queue = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.queue.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frameLayout = new FrameLayout(this.context);
        // Here -1 is MATCH_PARENT, so both the frame and the image fill the item.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ImageView imageView = new ImageView(frameLayout.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frameLayout.addView(imageView);
        return new ImageViewHolder(frameLayout, imageView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        ArrayList list = this.queue;
        // A position past the end of the queue binds nothing.
        if (position < list.size()) {
            QueueSong song = (QueueSong) list.get(position);
            // Cases use raw NowPlayingTheme ordinals, so reordering that enum's constants changes
            // which branch each theme takes. Ordinals without a case, including 0 and 5, start no
            // load.
            int ordinal = theme.ordinal();
            RequestManager requestManager = this.config;
            switch (ordinal) {
                case 3:
                case 4: {
                    // Loads a 192 by 192 image with disk caching off; a failed load leaves
                    // BackgroundColorTarget's tinted default color.
                    RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ArtistRequestHelper.loadSongImage(requestManager,
                            song.getSong(), null).override(192, 192)).diskCacheStrategy(DiskCacheStrategy.NONE)).transform((Transformation) sharedPool.getValue());
                    ImageView imageView = viewHolder.getImageView();
                    request.into(new BackgroundColorTarget(viewHolder, this, imageView));
                    return;
                }
                case 1:
                case 2: {
                    BitmapTransitionOptions cropOptions = ArtistRequestHelper.CROP_OPTIONS;
                    // Loaded as a BitmapPalette with USE_PALETTE set; CoverArtTarget kind 0
                    // derives the background from its secondaryTextColor.
                    RequestBuilder request = ((RequestBuilder) ((RequestBuilder) ArtistRequestHelper.applyDefaultOptions(
                            ((RequestBuilder) requestManager.as(BitmapPalette.class)).transition(cropOptions), song.getSong()).override(192, 192))
                            .transform(new ExternalLinkTarget()))
                            .apply(RequestOptions.option(PaletteTransformation.USE_PALETTE, Boolean.TRUE));
                    request.into(new CoverArtTarget(viewHolder, 0, this));
                    return;
                }
                case 6: {
                    Song currentSong = song.getSong();
                    ControlsViewModel controlsViewModel = this.viewModel;
                    // A palette already held for this song is applied at once with no new load.
                    // Otherwise, QueueSongCoverTarget loads one and caches it on success.
                    if (controlsViewModel.hasPalette(currentSong)) {
                        PaletteRequest paletteRequest = controlsViewModel.getPalette(song.getSong().getId());
                        ImageView imageView = viewHolder.getImageView();
                        applyPaletteBackground(paletteRequest, imageView);
                        return;
                    }
                    BitmapTransitionOptions cropOptions = ArtistRequestHelper.CROP_OPTIONS;
                    RequestBuilder request = ArtistRequestHelper.applyDefaultOptions(((RequestBuilder) requestManager.as(BitmapPalette.class)).transition(cropOptions), song.getSong())
                            .apply(((RequestOptions) new RequestOptions().override(192, 192)).transform(new ExternalLinkTarget()));
                    request.into(new QueueSongCoverTarget(this, viewHolder, song));
                    return;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        return ((QueueSong) this.queue.get(position)).getUniqueId();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clears any pending request for this view, so a late result cannot paint a holder that
        // now shows another song.
        this.config.clear(((ImageViewHolder) holder).getImageView());
    }

    /**
     * Dark themes take the 925 shade and light ones the 50 shade. checkNotNull throws
     * NullPointerException if the palette lacks that key.
     */
    public final void applyPaletteBackground(PaletteRequest palette, ImageView imageView) {
        if (this.darkTheme) {
            Object color = palette.getColors().get(925);
            Intrinsics.checkNotNull(color);
            imageView.setBackgroundColor(((Number) color).intValue());
        } else {
            Object color = palette.getColors().get(50);
            Intrinsics.checkNotNull(color);
            imageView.setBackgroundColor(((Number) color).intValue());
        }
    }

    static {
        sharedPool = LazyKt.lazy(new SingletonProvider(4));
    }
}
