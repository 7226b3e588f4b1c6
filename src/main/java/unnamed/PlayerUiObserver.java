/*
 * Single-argument callback that pushes one piece of player state into the lyrics holder's views,
 * with classId choosing which. The ids cover the speed label, lyrics visibility, details panel
 * visibility, current song, skip times, song selection, and the shuffle and repeat buttons. Most
 * branches just read the non-null binding, set a view property and return Unit. The lyrics branch
 * (1) is the involved one. It picks a target alpha and fixes the lyrics container padding either
 * now or after the next layout through LyricsLayoutListener. It then either finishes at once or
 * runs a 300 ms animator, keeping its state in the holder's alphaAnimator, startValue and endValue
 * fields.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.models.RepeatMode;
import com.pelvefen.music.models.ShuffleMode;
import com.pelvefen.music.models.Song;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class PlayerUiObserver implements Function1 {
    public final int classId;
    public final LyricsFragmentHolder type;

    public PlayerUiObserver(LyricsFragmentHolder holder, int i2) {
        this.classId = i2;
        this.type = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        // Doubles as View.VISIBLE in case 2 and as the drawable id in the repeat branch.
        int i2 = 0;
        boolean z2 = false;
        Object obj2 = Unit.INSTANCE;
        // Target alpha for the lyrics branch: stays 1 when lyrics are being shown and becomes 0
        // when they are hidden.
        float f = 1.0f;
        LyricsFragmentHolder lyricsFragmentHolder = this.type;
        switch (classId) {
            case 0:
                Float f2 = (Float) obj;
                int i3 = LyricsFragmentHolder.REQUEST_CODE;
                BindingBase2 bindingBase2 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase2);
                TextView textView = ((LyricsPlayerBinding) bindingBase2).speedText;
                // Any speed other than exactly 1.0 is printed with two decimals and a × sign, e.g.
                // 1.25 gives "1.25×" and 0.5 gives "0.50×". String.format uses the default locale,
                // so the decimal separator can be a comma. Exactly 1.0 shows a string resource
                // instead.
                if (f2 == null || f2.floatValue() != 1.0f) {
                    String format = String.format("%.2f×", Arrays.copyOf(new Object[]{f2}, 1));
                    textView.setText(format);
                    return obj2;
                } else {
                    textView.setText(lyricsFragmentHolder.getString(R.string.xu));
                    return obj2;
                }
            case 1:
                Boolean bool = (Boolean) obj;
                int i4 = LyricsFragmentHolder.REQUEST_CODE;
                boolean booleanValue = bool.booleanValue();
                BindingBase2 bindingBase22 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase22);
                ((LyricsPlayerBinding) bindingBase22).speedToggle.setActivated(booleanValue);
                if (!booleanValue) {
                    f = 0.0f;
                }
                // z2 ends up true exactly when the lyrics are being shown, since f is then 1.
                if (f != 0.0f) {
                    z2 = true;
                }
                if (z2) {
                    // When showing starts from fully transparent lyrics on an already laid-out
                    // layout, layout and padding are refreshed before any fade begins.
                    if (lyricsFragmentHolder.currentAlpha == 0.0f) {
                        BindingBase2 bindingBase23 = lyricsFragmentHolder.binding;
                        Intrinsics.checkNotNull(bindingBase23);
                        if (((LyricsPlayerBinding) bindingBase23).lyricsLayout.isLaidOut()) {
                            lyricsFragmentHolder.ensureLyricsLaidOut();
                            lyricsFragmentHolder.updateLyricsPadding();
                        }
                    }
                }
                lyricsFragmentHolder.onLyricsToggled(booleanValue);
                // The panel is made visible before the fade logic below, and is left untouched
                // while isLyricsHidden is set.
                if (!lyricsFragmentHolder.isLyricsHidden) {
                    BindingBase2 bindingBase24 = lyricsFragmentHolder.binding;
                    Intrinsics.checkNotNull(bindingBase24);
                    ((LyricsPlayerBinding) bindingBase24).lyricsPanel.setVisibility(0);
                }
                if (z2 && !lyricsFragmentHolder.isLyricsHidden) {
                    BindingBase2 bindingBase25 = lyricsFragmentHolder.binding;
                    Intrinsics.checkNotNull(bindingBase25);
                    ConstraintLayout constraintLayout = ((LyricsPlayerBinding) bindingBase25).lyricsLayout;
                    // Measured sizes are used only when the layout is laid out and no new layout
                    // is pending. Otherwise the same padding formula runs from
                    // LyricsLayoutListener id 1 after the next layout pass.
                    if (constraintLayout.isLaidOut() && !constraintLayout.isLayoutRequested()) {
                        View view = lyricsFragmentHolder.getView();
                        if (view != null) {
                            View findViewById = view.findViewById(R.id.lyrics_container);
                            if (findViewById != null) {
                                BindingBase2 bindingBase26 = lyricsFragmentHolder.binding;
                                Intrinsics.checkNotNull(bindingBase26);
                                int height = ((LyricsPlayerBinding) bindingBase26).lyricsLayout.getHeight();
                                BindingBase2 bindingBase27 = lyricsFragmentHolder.binding;
                                Intrinsics.checkNotNull(bindingBase27);
                                // Bottom padding is layout height minus the title's top, minus
                                // topOffset truncated to int, minus bottomOffset, e.g. 1000 - 700
                                // - 30 - 20 = 250 px.
                                findViewById.setPadding(0, 0, 0, (height - ((LyricsPlayerBinding) bindingBase27).titleText.getTop()) - ((int) lyricsFragmentHolder.topOffset) - lyricsFragmentHolder.bottomOffset);
                            }
                        }
                    } else {
                        constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LyricsLayoutListener(constraintLayout, lyricsFragmentHolder, 1));
                    }
                }
                ValueAnimator valueAnimator = lyricsFragmentHolder.alphaAnimator;
                // Clearing the field before cancel() means any listener callbacks that cancel()
                // fires already see no current animator.
                lyricsFragmentHolder.alphaAnimator = null;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                float f3 = lyricsFragmentHolder.currentAlpha;
                // Exact float equality: if the lyrics already sit at the target alpha, for example
                // 1.0 when showing, no animation runs and the toggle finishes at once.
                if (f3 == f) {
                    lyricsFragmentHolder.finishLyricsToggle(booleanValue);
                    // In this no-animation path, showing lyrics while they are not hidden leaves
                    // lyricsPanel INVISIBLE (value 4) rather than visible.
                    if (!lyricsFragmentHolder.isLyricsHidden && booleanValue) {
                        BindingBase2 bindingBase28 = lyricsFragmentHolder.binding;
                        Intrinsics.checkNotNull(bindingBase28);
                        ((LyricsPlayerBinding) bindingBase28).lyricsPanel.setVisibility(4);
                    }
                }
                else {
                    // Records the real alpha range, while the animator itself only runs a 0 to 1
                    // fraction. For example, hiding from a partly faded 0.4 stores 0.4 and 0.0.
                    lyricsFragmentHolder.startValue = f3;
                    lyricsFragmentHolder.endValue = f;
                    // Layer type 2 set on the lyrics view below is View.LAYER_TYPE_HARDWARE.
                    BindingBase2 bindingBase29 = lyricsFragmentHolder.binding;
                    Intrinsics.checkNotNull(bindingBase29);
                    ((LyricsPlayerBinding) bindingBase29).lyricsView.setLayerType(2, null);
                    lyricsFragmentHolder.prepareAlphaAnimation();
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ofFloat.setDuration(300L);
                    ofFloat.setInterpolator(lyricsFragmentHolder.interpolator);
                    ofFloat.addUpdateListener(lyricsFragmentHolder.updateListener);
                    // The end listener receives the target alpha and the toggle flag of this
                    // particular toggle.
                    ofFloat.addListener(new AnimationEndListener(lyricsFragmentHolder, f, booleanValue));
                    ofFloat.start();
                    // Stored after start() so the next toggle through this branch can cancel this
                    // animator.
                    lyricsFragmentHolder.alphaAnimator = ofFloat;
                }
                return obj2;
            case 2:
                Boolean bool2 = (Boolean) obj;
                int i5 = LyricsFragmentHolder.REQUEST_CODE;
                boolean booleanValue2 = bool2.booleanValue();
                BindingBase2 bindingBase210 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase210);
                // True shows the details panel (0, VISIBLE); false sets 8, View.GONE, so the panel
                // takes no layout space.
                if (!booleanValue2) {
                    i2 = 8;
                }
                ((LyricsPlayerBinding) bindingBase210).detailsPanel.setVisibility(i2);
                return obj2;
            case 3:
                Song song = (Song) obj;
                int i6 = LyricsFragmentHolder.REQUEST_CODE;
                BindingBase2 bindingBase211 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase211);
                ((LyricsPlayerBinding) bindingBase211).titleText.setText(song.getTitle());
                BindingBase2 bindingBase212 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase212);
                ((LyricsPlayerBinding) bindingBase212).artistText.setText(lyricsFragmentHolder.formatSubtitle(song));
                // Artwork goes to the holder's artwork loader. The binding's artworkView, which
                // can be null, additionally gets a Glide load resized to 1000 x 1000 with
                // AppUtils.SHARED_LOCK as the cache signature.
                AlbumResolver.loadInto(lyricsFragmentHolder.getArtworkLoader(), lyricsFragmentHolder.requireContext(), song);
                BindingBase2 bindingBase213 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase213);
                ShapeableImageView shapeableImageView = ((LyricsPlayerBinding) bindingBase213).artworkView;
                if (shapeableImageView != null) {
                    RequestBuilder override = ((RequestBuilder) ((RequestBuilder) ArtistRequestHelper.loadSongImage(com.bumptech.glide.Glide.with(lyricsFragmentHolder), song, null).signature(AppUtils.SHARED_LOCK)).override(1000, 1000));
                    override.into(new BitmapImageViewTarget(shapeableImageView));
                }
                return obj2;
            case 4:
                // Skip time shown on the next button; the Long cast throws on any other type.
                long longValue = ((Long) obj).longValue();
                int i7 = LyricsFragmentHolder.REQUEST_CODE;
                BindingBase2 bindingBase214 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase214);
                ((LyricsPlayerBinding) bindingBase214).skipNextIcon.setSkipTime(longValue);
                return obj2;
            case 5:
                long longValue2 = ((Long) obj).longValue();
                int i8 = LyricsFragmentHolder.REQUEST_CODE;
                BindingBase2 bindingBase215 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase215);
                ((LyricsPlayerBinding) bindingBase215).skipPrevIcon.setSkipTime(longValue2);
                return obj2;
            case 6:
                // Only forwards the song to the holder's song view model; no view is touched.
                Song song2 = (Song) obj;
                int i9 = LyricsFragmentHolder.REQUEST_CODE;
                ((SongViewModel2) lyricsFragmentHolder.songViewModel.getValue()).selectSong(song2);
                return obj2;
            case 7:
                ShuffleMode shuffleMode = (ShuffleMode) obj;
                int i10 = LyricsFragmentHolder.REQUEST_CODE;
                // The icon is the same drawable for every shuffle mode; only SHUFFLE switches the
                // button's toggle state on.
                boolean z3 = shuffleMode == ShuffleMode.SHUFFLE;
                BindingBase2 bindingBase216 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase216);
                ((LyricsPlayerBinding) bindingBase216).shuffleButton.setIcon(lyricsFragmentHolder.requireContext().getDrawable(R.drawable.ur));
                BindingBase2 bindingBase217 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase217);
                lyricsFragmentHolder.applyToggleState(((LyricsPlayerBinding) bindingBase217).shuffleButton, z3, false);
                return obj2;
            default:
                RepeatMode repeatMode = (RepeatMode) obj;
                int i11 = LyricsFragmentHolder.REQUEST_CODE;
                // A null repeat mode throws, in line with the exhaustive switch below.
                if (repeatMode == null) {
                    throw new NoWhenBranchMatchedException();
                }
                // Example: NONE gives icon u3 with the toggle off, ALL gives u3 with it on, and
                // THIS gives u2 with it on.
                boolean z4 = repeatMode != RepeatMode.NONE;
                switch (repeatMode) {
                    case NONE:
                    case ALL:
                        i2 = R.drawable.u3;
                        break;
                    case THIS:
                        i2 = R.drawable.u2;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                BindingBase2 bindingBase218 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase218);
                ((LyricsPlayerBinding) bindingBase218).repeatButton.setIcon(lyricsFragmentHolder.requireContext().getDrawable(i2));
                BindingBase2 bindingBase219 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase219);
                lyricsFragmentHolder.applyToggleState(((LyricsPlayerBinding) bindingBase219).repeatButton, z4, false);
                return obj2;
        }
    }
}
