package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;

/** The row of play and shuffle buttons at the top of a detail list (layout ct). */
public final class DetailButtonsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton playButton;
    public final MaterialButton shuffleButton;

    public DetailButtonsBinding(LinearLayout root, MaterialButton playButton, MaterialButton shuffleButton) {
        this.root = root;
        this.playButton = playButton;
        this.shuffleButton = shuffleButton;
    }

    public static DetailButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.ct, parent, false);
        return new DetailButtonsBinding((LinearLayout) root, root.findViewById(R.id.play_button), root.findViewById(R.id.shuffle_button));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
