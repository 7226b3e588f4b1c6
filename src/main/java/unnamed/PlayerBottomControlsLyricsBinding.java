/*
 * Abstract data binding for the lyrics-style bottom controls row. It keeps the root layout, a
 * toggle button and a playing-queue button, and leaves how a SongViewModel2 is bound to
 * setViewModel in the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class PlayerBottomControlsLyricsBinding extends BindingBase2 {

    public SongViewModel2 viewModel;
    public final LinearLayout root;
    public final ImageView toggleButton;
    public final ImageView playingQueueButton;

    public PlayerBottomControlsLyricsBinding(EmptyMarker5 component, View view, LinearLayout root, ImageView toggleButton, ImageView playingQueueButton) {
        super(component, view, 1);
        this.root = root;
        this.toggleButton = toggleButton;
        this.playingQueueButton = playingQueueButton;
    }

    public abstract void setViewModel(SongViewModel2 viewModel);
}
