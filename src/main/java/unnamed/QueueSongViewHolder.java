/*
 * Holds one queue row and adds a round position badge inside the row's image container. The
 * constructor builds the badge as a TextView that is sized, padded, filled with the adapter's
 * dividerColor and outlined using theme colors, falling back to black when a color can't be read.
 * bind records the QueueSong and binds its Song, and isCurrent matches on that entry's unique id.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.elevation.ElevationOverlayProvider;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvefen.music.R;
import com.pelvefen.music.models.QueueSong;

public final class QueueSongViewHolder extends ElevatingIconPresenter {
    public final TextView numberLabel;
    public QueueSong queueSong;

    public QueueSongViewHolder(QueueAdapter4 queueAdapter4, TrackItemBinding trackItemBinding) {
        super(trackItemBinding, false);
        View root = trackItemBinding.view;
        TextView textView = new TextView(root.getContext());
        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER; the badge is 24dp tall with a 22dp top
        // margin, and each dp value is converted to pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, FragmentGetContextFix.toPixels(DimenUtils.dp(24.0f, textView.getContext())), 17);
        layoutParams.setMargins(layoutParams.leftMargin, FragmentGetContextFix.toPixels(DimenUtils.dp(22.0f, textView.getContext())), layoutParams.rightMargin, layoutParams.bottomMargin);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(17);
        int iPixels = FragmentGetContextFix.toPixels(DimenUtils.dp(4.0f, textView.getContext()));
        textView.setPadding(iPixels, iPixels, iPixels, iPixels);
        textView.setMinWidth(FragmentGetContextFix.toPixels(DimenUtils.dp(24.0f, textView.getContext())));
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is RECTANGLE; a 100dp corner radius exceeds half the 24dp height, so the ends
        // round fully into a pill or circle.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(DimenUtils.dp(100.0f, textView.getContext()));
        gradientDrawable.setColor(queueAdapter4.dividerColor);
        int strokeWidth = FragmentGetContextFix.toPixels(DimenUtils.dp(3.0f, textView.getContext()));
        ElevationOverlayProvider overlayProvider = new ElevationOverlayProvider(textView.getContext());
        TypedArray backgroundAttrs = root.getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        int textColor = -16777216;
        int backgroundColor = -16777216;
        // Unresolvable theme colors fall back to black.
        try {
            // Each TypedArray is recycled in finally, so it is returned even when getColor throws.
            backgroundColor = backgroundAttrs.getColor(0, -16777216);
        } catch (Exception e) {
        } finally {
            backgroundAttrs.recycle();
        }
        // The 3dp outline uses the theme background color composited for 0.5dp elevation.
        gradientDrawable.setStroke(strokeWidth, overlayProvider.compositeOverlay(backgroundColor, DimenUtils.dp(0.5f, textView.getContext())));
        textView.setBackground(gradientDrawable);
        textView.setTextAppearance(R.style.xz);
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.roboto_mono_medium));
        // Set after setTextAppearance, so this 10sp size and the font above override whatever the
        // style sets.
        textView.setTextSize(10.0f);
        textView.setIncludeFontPadding(false);
        TypedArray textAttrs = root.getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        try {
            textColor = textAttrs.getColor(0, -16777216);
        } catch (Exception e) {
        } finally {
            textAttrs.recycle();
        }
        textView.setTextColor(textColor);
        this.numberLabel = textView;
        trackItemBinding.imageParent.addView(this.numberLabel);
    }

    @Override
    public final boolean isCurrent(long id) {
        QueueSong queueSong = this.queueSong;
        // False before the first bind, when queueSong is still null.
        return queueSong != null && queueSong.getUniqueId() == id;
    }

    public final void bind(QueueSong queueSong, RequestManager adapterConfig) {
        // Stored before binding the song, so isCurrent already sees the new entry during
        // bindSong.
        this.queueSong = queueSong;
        bindSong(queueSong.getSong(), adapterConfig);
    }

    public final TextView getNumberLabel() {
        return this.numberLabel;
    }
}
