package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvefen.music.R;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;

/**
 * Binds each queue entry to a full-size image view. The now-playing theme decides whether the view
 * gets artwork, a palette background or nothing.
 */
public final class QueueAdapter2 extends u43eu31d {
    public static final u585u733 sharedPool;
    public final u43eu59c config;
    public final ControlsViewModel viewModel;
    public final Context context;
    public final NowPlayingTheme theme;
    public final boolean darkTheme;
    public final ArrayList queue;

    public QueueAdapter2(u43eu59c requestManager, ControlsViewModel viewModel, Context context, NowPlayingTheme theme) {
        this.config = requestManager;
        this.viewModel = viewModel;
        this.context = context;
        this.theme = theme;
        // Reads a single boolean theme attribute. If reading it throws, darkTheme stays false.
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{R.attr.te});
        boolean isDark = false;
        try {
            isDark = typedArrayObtainStyledAttributes.getBoolean(0, false);
        } catch (Exception e) {
            // Attribute unavailable: treat the theme as light
        }
        this.darkTheme = isDark;
        a̓();
        this.queue = new ArrayList<>();
    }

    @Override
    public final int ā() {
        return this.queue.size();
    }

    @Override
    public final u43eu338 a̍(ViewGroup parent, int viewType) {
        FrameLayout frameLayout = new FrameLayout(this.context);
        // -1 is MATCH_PARENT, so both the frame and the image fill their parent.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ImageView imageView = new ImageView(frameLayout.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frameLayout.addView(imageView);
        return new ImageViewHolder(frameLayout, imageView);
    }

    @Override
    public final void a̋(u43eu338 holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        u430u31e executor = iu364.á;
        ArrayList list = this.queue;
        // Positions past the end of the queue are ignored, leaving the view unchanged.
        if (position < list.size()) {
            QueueSong song = (QueueSong) list.get(position);
            // Switches on raw ordinals. Ordinals 1-2, 3-4 and 6 each choose a load path; any other
            // theme binds nothing. Every request is sized to 192x192.
            int ordinal = theme.ordinal();
            u43eu59c requestManager = this.config;
            switch (ordinal) {
                case 3:
                case 4: {
                    CropOptions cropOptions = ArtistRequestHelper.CROP_OPTIONS;
                    u43eu592 request = (u43eu592) ((u43eu592) ((u43eu592) ArtistRequestHelper.loadSongImage(requestManager,
                            song.getSong(), null, 8).a̒(192, 192)).ă(eu319.á)).a̟((ju73d) sharedPool.getValue());
                    ImageView imageView = viewHolder.getImageView();
                    request.a̧(new BackgroundColorTarget(viewHolder, this, imageView), null, request, executor);
                    return;
                }
                case 1:
                case 2: {
                    CropOptions cropOptions = ArtistRequestHelper.CROP_OPTIONS;
                    u43eu592 request = ((u43eu592) ((u43eu592) ArtistRequestHelper.applyDefaultOptions(
                            (u43eu592) requestManager.ȧ(BitmapPalette.class).a̅(), song.getSong()).a̒(192, 192))
                            .a̟(new ExternalLinkTarget()))
                            .a̤_2(u43eu5a0.ạ(PaletteTransformation.USE_PALETTE, Boolean.TRUE));
                    request.a̧(new CoverArtTarget(viewHolder, 0, this), null, request, executor);
                    return;
                }
                case 6: {
                    Song currentSong = song.getSong();
                    ControlsViewModel controlsViewModel = this.viewModel;
                    // A cached palette is applied at once, and no image request is made.
                    if (controlsViewModel.hasPalette(currentSong)) {
                        PaletteRequest paletteRequest = controlsViewModel.getPalette(song.getSong().getId());
                        ImageView imageView = viewHolder.getImageView();
                        song.getSong();
                        applyPaletteBackground(paletteRequest, imageView);
                        return;
                    }
                    CropOptions cropOptions = ArtistRequestHelper.CROP_OPTIONS;
                    u43eu592 request = ArtistRequestHelper.applyDefaultOptions(u456u593.a̅(requestManager), song.getSong())
                            .a̤_2(((u43eu5a0) new u43eu5a0().a̒(192, 192)).a̟(new ExternalLinkTarget()));
                    request.a̧(new QueueSongCoverTarget(this, viewHolder, song), null, request, executor);
                    return;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final long a̅(int position) {
        // The stable item id is the queue entry's unique id, not the song id.
        return ((QueueSong) this.queue.get(position)).getUniqueId();
    }

    @Override
    public final void ȃ(u43eu338 holder) {
        this.config.a̐(((ImageViewHolder) holder).getImageView());
    }

    /**
     * Dark themes use color key 925 and light themes key 50. The palette must hold the chosen key.
     */
    public final void applyPaletteBackground(PaletteRequest palette, ImageView imageView) {
        if (this.darkTheme) {
            Object obj = palette.getColors().get(925);
            u456u593.å(obj);
            imageView.setBackgroundColor(((Number) obj).intValue());
        } else {
            Object obj2 = palette.getColors().get(50);
            u456u593.å(obj2);
            imageView.setBackgroundColor(((Number) obj2).intValue());
        }
    }

    static {
        // Static, so every adapter instance shares this one pool.
        final SingletonProvider singletonProvider = new SingletonProvider(4);
        sharedPool = new u585u733(singletonProvider);
    }
}
