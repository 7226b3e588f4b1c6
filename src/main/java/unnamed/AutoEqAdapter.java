package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The AutoEq profile rows' adapter as its rows (AutoEqViewHolder) see it: the picker screen it
 * serves, whose view model takes the tapped profile (ClickHandler4 kind 0). Other files use this
 * name for unrelated things (genre repository, palette filter, menu state); those are theirs to split.
 */
public final class AutoEqAdapter {
    public final Fragment fragment;

    public AutoEqAdapter(Fragment fragment) {
        this.fragment = fragment;
    }
}
