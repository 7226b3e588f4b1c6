package unnamed;

import androidx.fragment.app.Fragment;

/** Fragment lookups that the pages of the main screen use. */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** The fragment that holds the given one as a child, or null for a fragment of the activity. */
    public static Fragment parentFragmentOf(Fragment fragment) {
        return fragment.getParentFragment();
    }
}
