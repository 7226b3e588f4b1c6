package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvefen.music.models.Song;

import java.util.function.BiConsumer;

/**
 * The lyrics screen's artwork colours (LyricsFragmentHolder.getArtworkLoader, filled through
 * AlbumResolver.loadInto). Guess from the names: when the song's cover arrives, its dominant
 * colour seeds the editorial colours the screen's texts take; a newer load replaces an older one.
 */
public final class LyricsColorLoader extends CustomTarget<Bitmap> implements BiConsumer<Context, Song> {
    public final LyricsFragmentHolder fragment;

    public LyricsColorLoader(LyricsFragmentHolder fragment) {
        this.fragment = fragment;
    }

    /** Loads the song's cover, small (128 px): only its colours are used. */
    @Override
    public void accept(Context context, Song song) {
        ((RequestBuilder) ArtistRequestHelper.loadSongImage(Glide.with(context), song, null).override(128, 128)).into(this);
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        if (this.fragment.binding == null) {
            return;
        }
        int seedColor = ((Number) CoverPalettes.extractPalette(bitmap).first).intValue();
        this.fragment.applyEditorialBundle(ThemeColors.toColorScheme(new EditorialSeed(seedColor, false)));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
