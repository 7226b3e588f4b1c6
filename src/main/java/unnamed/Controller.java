package unnamed;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.activities.base.MusicServiceViewModel;
import com.pelvefen.music.activities.main.MainActivity;

/**
 * Base of the app's fragments that inflate their content from a layout id.
 */
public abstract class Controller extends Fragment {
    public Controller(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** The activity that holds the player screens. */
    public MainActivity getMainActivity() {
        return (MainActivity) requireActivity();
    }

    /** The activity's view model of the bound music service. */
    public MusicServiceViewModel getMusicServiceViewModel() {
        return getMainActivity().getMusicServiceViewModel();
    }

    public AppSettings getSettings() {
        return AppSettings.getInstance(requireContext());
    }
}
