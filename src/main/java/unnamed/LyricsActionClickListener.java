/*
 * Handles a tap on one of two options in a Balloon popup over the lyrics editor. Both navigate,
 * with the fragment's song, to the title-and-artist action and then dismiss the popup. Mode 0
 * passes false as that action's second argument, and every other mode passes true.
 */
package unnamed;

import android.view.View;
import com.skydoves.balloon.Balloon;

import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;
import com.pelvefen.music.models.Song;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class LyricsActionClickListener implements View.OnClickListener {

    public final int mode;
    public final EditLyricsFragment fragment;
    public final Balloon balloon;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // findNavController throws if the fragment is not inside a navigation host.
                NavController navigationController = NavHostFragment.findNavController(fragment);
                Song song = fragment.getArgs().getSong();
                navigationController.navigate(new ActionToSetTitleAndArtist(song, false));
                balloon.dismiss();
                return;
            default:
                NavController navigationController2 = NavHostFragment.findNavController(fragment);
                Song song2 = fragment.getArgs().getSong();
                navigationController2.navigate(new ActionToSetTitleAndArtist(song2, true));
                balloon.dismiss();
                return;
        }
    }

    public LyricsActionClickListener(EditLyricsFragment editLyricsFragment, Balloon balloon, int i) {
        this.mode = i;
        this.fragment = editLyricsFragment;
        this.balloon = balloon;
    }
}
