/*
 * One-shot global layout callback for the lyrics screen. Each registration removes itself on the
 * first layout pass, then acts by classId. Id 0 refreshes the lyrics padding and alpha; any other
 * id sets the lyrics container's bottom padding from measured view positions. Because it runs
 * after layout, getHeight and getTop return real measured sizes.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;

public final class LyricsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int classId;
    public final LyricsFragmentHolder fragment;
    public final View type;

    public LyricsLayoutListener(ConstraintLayout view, LyricsFragmentHolder lyricsFragmentHolder, int i2) {
        this.classId = i2;
        this.type = view;
        this.fragment = lyricsFragmentHolder;
    }

    @Override
    public final void onGlobalLayout() {
        int i2 = this.classId;
        View view = this.type;
        LyricsFragmentHolder lyricsFragmentHolder = this.fragment;
        switch (i2) {
            case 0:
                // Removing first keeps the callback from firing again on every later layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int i3 = LyricsFragmentHolder.REQUEST_CODE;
                lyricsFragmentHolder.updateLyricsPadding();
                BindingBase2 bindingBase2 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase2);
                // Alpha is reapplied only when this binding has an artwork view and the lyrics are
                // fully shown.
                if (((LyricsPlayerBinding) bindingBase2).artworkView != null && lyricsFragmentHolder.currentAlpha == 1.0f) {
                    lyricsFragmentHolder.setLyricsAlpha(1.0f);
                    return;
                }
                return;
            default:
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View view2 = lyricsFragmentHolder.getView();
                if (view2 != null) {
                    View findViewById = view2.findViewById(R.id.lyrics_container);
                    if (findViewById != null) {
                        BindingBase2 bindingBase22 = lyricsFragmentHolder.binding;
                        Intrinsics.checkNotNull(bindingBase22);
                        int height = ((LyricsPlayerBinding) bindingBase22).lyricsLayout.getHeight();
                        BindingBase2 bindingBase23 = lyricsFragmentHolder.binding;
                        Intrinsics.checkNotNull(bindingBase23);
                        // Example: layout height 1200, title top 900, topOffset 40.6 (truncated to
                        // 40) and bottomOffset 24 give a bottom padding of 1200 - 900 - 40 - 24 =
                        // 236 px.
                        findViewById.setPadding(0, 0, 0, (height - ((LyricsPlayerBinding) bindingBase23).titleText.getTop()) - ((int) lyricsFragmentHolder.topOffset) - lyricsFragmentHolder.bottomOffset);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
