package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Told when a fragment is attached to the host's fragment manager.
 */
public interface FragmentHost {
    void onAttachFragment(FragmentManager fragmentManager, Fragment fragment);
}
