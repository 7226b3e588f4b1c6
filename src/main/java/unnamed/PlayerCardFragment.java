package unnamed;

import android.graphics.Bitmap;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The card-style now-playing theme. Its full-player binding shows the song's artwork
 * blurred behind the card (ArtworkTarget mode 2); {@link #artworkState} holds the last artwork.
 */
public class PlayerCardFragment extends Fragment {
    /** Seed of the default backdrop drawn by ServiceFactory kind 28. */
    public static final int SEED = 64;

    /** The full-player binding while the view exists, else null. */
    public BindingBase2 binding;

    public final MutableStateFlow<Bitmap> artworkState = StateFlowKt.MutableStateFlow(null);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
