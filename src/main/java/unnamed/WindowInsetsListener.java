/*
 * Window-insets listener that branches on type. Type 0 treats target as a BaseBottomSheetFragment
 * and pads its list by the bottom system inset. Any other value treats target as MainActivity and
 * spreads the top and bottom insets across the drawer, mini player, queue sheet, player sheet,
 * progress tracker and play button behavior. Both branches return the insets unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.activities.main.PlayButtonBehavior;
import com.pelvefen.music.bottomsheet.BottomSheetBehavior;
import androidx.core.graphics.Insets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int type;
    public final Object target;

    public WindowInsetsListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                BaseBottomSheetFragment baseBottomSheetFragment = (BaseBottomSheetFragment) obj;
                View view2 = baseBottomSheetFragment.coordinatorView;

                if (view2 != null) {
                    DensityUtils.applyPadding(view2, 0, 0, 0, 0, 10);
                }

                View view3 = baseBottomSheetFragment.getBinding().getRoot().findViewById(R.id.list);
                int systemWindowInsetBottom = insets.getSystemWindowInsetBottom();

                // Only the bottom padding changes: a 48px bottom inset gives the list 48px bottom
                // padding, while the other sides keep their current values.
                view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), systemWindowInsetBottom);

                return insets;
            default:
                final MainActivity mainActivity = (MainActivity) obj;
                int i3 = MainActivity.mainLayoutId;
                final Insets from = BindingAdapters.systemInsets(insets);
                NavigationDrawerController navigationDrawerController = mainActivity.drawerController;

                // i4 is the top inset and i5 the bottom. The drawer stores both, and when its
                // binding exists it pads its root by i5 and recomputes margins.
                int i4 = from.top;
                int i5 = from.bottom;
                navigationDrawerController.statusBarInset = i4;
                navigationDrawerController.bottomPadding = i5;
                DrawerBinding anchorHolder = navigationDrawerController.drawerBinding;
                if (anchorHolder != null) {
                    DensityUtils.applyPadding(anchorHolder.getRoot(), 0, 0, 0, i5, 5);
                    navigationDrawerController.updateMargins();
                }

                MiniPlayerController miniPlayerController = mainActivity.getMiniPlayerController();
                miniPlayerController.topInset = i4;
                MainBinding sheetHolder = miniPlayerController.binding;
                BottomSheetBehavior behavior = sheetHolder.bottomSheet.getBehavior();
                int queueState = sheetHolder.queueSheet.queueSheet.getBehavior().getState();
                // The player sheet can be dragged only while the queue sheet isn't expanded.
                behavior.draggable = queueState != 3;
                // The mini player moves down by the top inset scaled by a value interpolated from
                // the player sheet's slide offset. For example, a result of 0.5 with a 24px inset
                // moves it 12px.
                float progress = CornerTreatment.interpolate(0.0F, 1.0F, 0.4F, 0.41F, sheetHolder.bottomSheet.getBehavior().getSlideOffset());
                sheetHolder.miniPlayer.setTranslationY(i4 * progress);
                mainActivity.getMiniPlayerController().handlePlayButtonClick();

                QueueSheetController queueSheetController = mainActivity.queueController;
                MainActivity host = queueSheetController.activity;
                int dimensionPixelSize = host.getResources().getDimensionPixelSize(R.dimen.anb);
                QueueSheetBindingBase queueBinding = queueSheetController.binding;
                // The queue sheet's expanded offset is the top inset plus dimen anb, for example
                // 24 + 56 = 80. The list's bottom margin adds dimen za to top inset, bottom inset
                // and anb, and the sheet's peek height equals the bottom inset.
                queueBinding.queueSheet.getBehavior().expandedOffset = i4 + dimensionPixelSize;
                DensityUtils.applyMargins(queueBinding.list, 0, 0, 0,
                        host.getResources().getDimensionPixelSize(R.dimen.za) + (i4 + i5 + dimensionPixelSize), 7);
                queueBinding.queueSheet.setPeekHeight(i5);

                ViewGroup viewGroup = ((MainBinding) mainActivity.getBottomSheetHolder()).bottomSheet;

                // Each child of the player sheet receives the same insets explicitly.
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();

                    for (int i6 = 0; i6 < childCount; i6++) {
                        viewGroup.getChildAt(i6).dispatchApplyWindowInsets(insets);
                    }
                }

                ProgressTracker progressTracker = mainActivity.progressTracker;
                if (progressTracker != null) {
                    int offset = mainActivity.baseOffset + from.bottom;
                    // The tracker refreshes only when baseOffset plus the bottom inset actually
                    // differs from its stored offset.
                    if (progressTracker.offset != offset) {
                        progressTracker.offset = offset;
                        progressTracker.refresh();
                    }
                }

                // The inset is stored before the peek height reads it. Peek is the larger of that
                // inset and content height minus baseOffset, for example max(48, 1800 - 1700) =
                // 100.
                mainActivity.currentBottomInset = from.bottom;

                ((MainBinding) mainActivity.getBottomSheetHolder()).bottomSheet.setPeekHeight(Math.max(mainActivity.currentBottomInset, mainActivity.getContentView().getHeight() - mainActivity.baseOffset));
                ((PlayButtonBehavior) mainActivity.playButtonBehavior.getValue()).bottomInset = from.bottom;

                // queueBar receives the top inset as its top margin.
                DensityUtils.applyMargins(((MainBinding) mainActivity.getBottomSheetHolder()).queueBar, 0, from.top, 0, 0, 13);

                return insets;
        }
    }
}
