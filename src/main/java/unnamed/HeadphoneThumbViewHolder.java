package unnamed;

import android.widget.LinearLayout;

import com.pelvefen.music.fragments.equalizer.autoeq.picker.HeadphoneThumbView;

public final class HeadphoneThumbViewHolder extends u43eu338 {

    public final RequestHolder holder;

    /**
     * view.primary must be a LinearLayout and extra2 a HeadphoneThumbView. Tinting is turned on
     * once, when the holder is created.
     */
    public HeadphoneThumbViewHolder(RequestHolder view) {
        super((LinearLayout) view.primary);
        this.holder = view;
        HeadphoneThumbView headphoneView = (HeadphoneThumbView) view.extra2;
        headphoneView.setTinted(true);
    }
}
