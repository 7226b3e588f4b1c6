package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments that inflate their content from a layout id.
 */
public abstract class Controller extends Fragment {
    public Controller(int contentLayoutId) {
        super(contentLayoutId);
    }
}
