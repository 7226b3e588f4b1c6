package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Told of each activity as it comes up.
 */
public interface FragmentAttachListener {
    void onFragmentAttached(FragmentActivity activity);
}
