package unnamed;

import android.view.View;
import android.widget.ImageView;

/** A now-playing card: its artwork and the view tinted with the artwork's palette (ArtworkTarget mode 1). */
public final class NowPlayingHolder {
    public final View root;
    public final ImageView artworkView;

    public NowPlayingHolder(View root, ImageView artworkView) {
        this.root = root;
        this.artworkView = artworkView;
    }

    /** Tints the card behind the artwork with the palette's background color. */
    public final void applyBackground(int color) {
        root.setBackgroundColor(color);
    }
}
