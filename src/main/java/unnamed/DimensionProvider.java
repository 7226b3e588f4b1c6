/*
 * Returns one of three pixel sizes for a player fragment, picked by a kind code fixed at
 * construction. Each call reads the fragment's context, so it may only run while the fragment is
 * attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;

public final class DimensionProvider implements Action {
    public final int kind;
    public final PlayerFragment owner;

    public DimensionProvider(PlayerFragment playerFragment, int n2) {
        this.kind = n2;
        this.owner = playerFragment;
    }

    @Override
    public final Object invoke() {
        float dpToPx;
        int i = this.kind;
        Fragment playerFragment = this.owner;
        // Kind 0 converts 20dp, kind 1 reads the R.dimen.af2 resource, and any other kind converts
        // 78dp; the float is boxed on return.
        switch (i) {
            case 0:
                dpToPx = DensityUtils.dpToPx(20.0F, playerFragment.requireContext());
                break;
            case 1:
                dpToPx = playerFragment.requireContext().getResources().getDimension(R.dimen.af2);
                break;
            default:
                dpToPx = DensityUtils.dpToPx(78.0F, playerFragment.requireContext());
                break;
        }
        return dpToPx;
    }
}
