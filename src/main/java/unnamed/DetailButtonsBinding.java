package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;

/** The row of play and shuffle buttons at the top of a detail list (layout ct), with a playlist's favourite button. */
public final class DetailButtonsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton playButton;
    public final MaterialButton shuffleButton;
    /** Hidden until a playlist's screen attaches it (DetailFavoriteButton); null where a row has none. */
    public final MaterialButton favoriteButton;

    public DetailButtonsBinding(LinearLayout root, MaterialButton playButton, MaterialButton shuffleButton) {
        this(root, playButton, shuffleButton, null);
    }

    public DetailButtonsBinding(LinearLayout root, MaterialButton playButton, MaterialButton shuffleButton, MaterialButton favoriteButton) {
        this.root = root;
        this.playButton = playButton;
        this.shuffleButton = shuffleButton;
        this.favoriteButton = favoriteButton;
    }

    public static DetailButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.ct, parent, false);
        return new DetailButtonsBinding((LinearLayout) root, root.findViewById(R.id.play_button), root.findViewById(R.id.shuffle_button), root.findViewById(R.id.favorite));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
