package unnamed;

import androidx.fragment.app.Fragment;

/** Detaches a fragment and attaches it again, so that its view is created anew. */
public final class FragmentReattacher {
    public final Fragment fragment;

    public FragmentReattacher(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void attach() {
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
    }
}
