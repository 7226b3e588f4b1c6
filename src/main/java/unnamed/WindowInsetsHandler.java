/*
 * Applies window insets to a now-playing fragment's player layout after passing them, as an Insets
 * value, to the fragment's onPlaybackEvent. In landscape it sets margins: side insets on the
 * container, 48 dp plus the bottom inset under the toolbar, and top and bottom insets on the art
 * pager; each divider is shown only when its edge has an inset. Otherwise it dispatches the insets
 * to each child of the root and pads the container top and bottom. The same insets object is
 * returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.pelvefen.music.widget.player.PlayerArtLayout;
import kotlin.reflect.KProperty;
import androidx.core.graphics.Insets;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {

    public final NowPlayingBaseFragment fragment;
    public final View root;

    public WindowInsetsHandler(NowPlayingBaseFragment fullPlayerFragment, View view) {
        fragment = fullPlayerFragment;
        root = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        NowPlayingBaseFragment fullPlayerFragment = fragment;
        CastApi container = fullPlayerFragment.fullPlayerContainer;
        Insets insetsValue = BindingAdapters.toInsetsValue(windowInsets);
        fullPlayerFragment.onPlaybackEvent(insetsValue);

        // 2: landscape orientation
        if (fullPlayerFragment.requireContext().getResources().getConfiguration().orientation == 2) {
            KProperty[] properties = NowPlayingBaseFragment.properties;
            KProperty containerProperty = properties[3];
            // Only horizontal margins are set, so the container clears side insets while its top
            // and bottom stay 0.
            DensityUtils.setMargins((View) container.getView(), insetsValue.left, 0, insetsValue.right, 0, 10);


            MixedTypeHolder toolbarHolder = fullPlayerFragment.toolbarContainer;
            KProperty toolbarProperty = properties[4];
            View view2 = (View) toolbarHolder.view;
            if (view2 != null) {
                int bottom = insetsValue.bottom;
                // The bottom margin is 48 dp converted to pixels plus the bottom inset, keeping
                // the toolbar above the bottom bar.
                DensityUtils.setMargins(view2, 0, 0, 0, DimensionUtils.toPixels(DensityUtils.dpToPx(48.0f, fullPlayerFragment.requireContext())) + bottom, 7);
            }

            MixedTypeHolder dividerEndHolder = fullPlayerFragment.dividerEnd;
            KProperty dividerEndProperty = properties[5];
            View view3 = (View) dividerEndHolder.view;
            if (view3 != null) {
                // Visibility is VISIBLE (0) only when that side has an inset, and GONE (8)
                // otherwise.
                view3.setVisibility(insetsValue.right != 0 ? 0 : 8);
            }

            MixedTypeHolder dividerStartHolder = fullPlayerFragment.dividerStart;
            KProperty dividerStartProperty = properties[6];
            View view4 = (View) dividerStartHolder.view;
            if (view4 != null) {
                view4.setVisibility(insetsValue.left != 0 ? 0 : 8);
            }

            MixedTypeHolder pagerHolder = fullPlayerFragment.pagerParent;
            KProperty pagerProperty = properties[8];
            PlayerArtLayout playerArtLayout = (PlayerArtLayout) pagerHolder.view;
            if (playerArtLayout != null) {
                DensityUtils.setMargins(playerArtLayout, 0, insetsValue.top, 0, insetsValue.bottom, 5);
            }
        } else {
            View view5 = root;
            // A root that is not a ViewGroup gets no child dispatch; otherwise each child receives
            // the same full insets.
            ViewGroup viewGroup = view5 instanceof ViewGroup ? (ViewGroup) view5 : null;
            if (viewGroup != null) {
                int childCount = viewGroup.getChildCount();
                for (int i5 = 0; i5 < childCount; i5++) {
                    viewGroup.getChildAt(i5).dispatchApplyWindowInsets(windowInsets);
                }
            }
            KProperty containerProperty = NowPlayingBaseFragment.properties[3];
            // In portrait the container takes the top and bottom insets as padding rather than
            // margins, and leaves its sides at 0.
            DensityUtils.setPadding((View) container.getView(), 0, insetsValue.top, 0, insetsValue.bottom, 5);
        }
        return windowInsets;
    }
}
