/*
 * Handles clicks for MainFragment views, with the action fixed by kind at construction: kind 0
 * shows the search, and any other kind hides the main activity's navigation.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.fragments.main.main.MainFragment;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final MainFragment fragment;

    public MainClickListener(MainFragment mainFragment, int i) {
        this.kind = i;
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MainFragment mainFragment = this.fragment;
        switch (i) {
            case 0:
                mainFragment.setSearchVisible(true);
                return;
            // Every kind except 0 reaches this branch.
            default:
                mainFragment.getMainActivity().setNavVisible(false);
                return;
        }
    }
}
