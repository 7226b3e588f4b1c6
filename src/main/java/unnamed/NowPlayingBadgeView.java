/*
 * Draws a 52dp square badge with a centered monospace label and a small icon over its top-end
 * corner. Its MaterialShapeDrawable background also supplies the view outline. setState switches
 * between a filled checked look and a stroked unchecked look taken from theme attributes. It
 * changes the corner radii either at once or through a ValueAnimator. The radii depend on checked
 * and on the index parity, and the fields keep the previous pair so an animation can start from
 * the old shape.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvefen.music.R;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class NowPlayingBadgeView extends FrameLayout {
    /**
     * checked and currentIndex hold the state of the last setState call and serve as the start of
     * the next animation.
     */
    public boolean checked;
    public int currentIndex;
    /**
     * The running corner animation, if any; setState cancels it before starting another or before
     * setting radii directly.
     */
    public ValueAnimator colorAnimator;
    public final ImageView icon;
    public final TextView label;
    public final MaterialShapeDrawable shape;

    public NowPlayingBadgeView(Context context) {
        super(context, null, 0);
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Falls back to the platform monospace face when the font can't be loaded.
        Typeface typeface = FontLoader.loadFont(context, R.font.roboto_mono_medium);
        if (typeface == null) {
            typeface = Typeface.MONOSPACE;
        }
        textView.setTypeface(typeface);
        // The size is in sp, so the label follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
        textView.setLetterSpacing(0.02f);
        this.label = textView;
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.n1);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setBackground(context.getDrawable(R.drawable.jz));
        final int iconSize = DimensionUtils.roundPixels(DensityUtils.dpToPx(20.0f, context));
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
        // The -4dp margins push the 20dp icon partly outside the badge, which is why child
        // clipping is turned off below.
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        int margin = DimensionUtils.roundPixels(DensityUtils.dpToPx(-4.0f, context));
        layoutParams.topMargin = margin;
        layoutParams.setMarginEnd(margin);
        imageView.setLayoutParams(layoutParams);
        // The icon starts hidden.
        imageView.setVisibility(View.GONE);
        // The raised Z puts the icon above the label, which has none, so it draws on top.
        imageView.setElevation(DensityUtils.dpToPx(1.0f, context));
        this.icon = imageView;
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        // Color 0 is fully transparent, so the badge starts with no fill.
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(0));
        this.shape = materialShapeDrawable;
        int viewWidth = DimensionUtils.roundPixels(DensityUtils.dpToPx(52.0f, context));
        int viewHeight = DimensionUtils.roundPixels(DensityUtils.dpToPx(52.0f, context));
        setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
        addView(textView);
        addView(imageView);
        setBackground(this.shape);
        // The outline follows the shape drawable, so corner changes have to be pushed with
        // invalidateOutline.
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipChildren(false);
        // Starts unchecked at index 0 without animation, matching the field defaults, so a later
        // animated call begins from this shape.
        setState(0, false, false);
    }

    /**
     * Returns radii in the order top-left, top-right, bottom-right, bottom-left, as setState reads
     * them. Unchecked gives 16dp on every corner. Checked alternates 20dp and 28dp, and the index
     * parity decides which corners get the larger radius. Example: checked at index 3 gives {28,
     * 20, 28, 20} dp, so top-left and bottom-right are rounder, and index 4 swaps them. A negative
     * odd index leaves remainder -1 and also takes the odd pattern.
     */
    public final float[] buildCornerRadii(int index, boolean checked) {
        if (!checked) {
            float radius = DensityUtils.dpToPx(16.0f, getContext());
            return new float[]{radius, radius, radius, radius};
        }
        float smallRadius = DensityUtils.dpToPx(20.0f, getContext());
        float largeRadius = DensityUtils.dpToPx(28.0f, getContext());
        return index % 2 == 0 ? new float[]{smallRadius, largeRadius, smallRadius, largeRadius} : new float[]{largeRadius, smallRadius, largeRadius, smallRadius};
    }

    public final int resolveThemeColor(int attrResId) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a reference chain is followed to its final value and data holds
        // the color itself.
        getContext().getTheme().resolveAttribute(attrResId, typedValue, true);
        return typedValue.data;
    }

    public final void setState(int index, boolean isChecked, boolean animate) {
        // The old state is read before the fields are overwritten, because the animation starts
        // from the previous shape.
        final boolean previousChecked = this.checked;
        final int previousIndex = this.currentIndex;
        this.checked = isChecked;
        this.currentIndex = index;
        // Colors are applied at once on every call, even when animate is true; only the corner
        // radii animate.
        int checkedFillColor = resolveThemeColor(R.attr.hr);
        int checkedTextColor = resolveThemeColor(R.attr.ha);
        int uncheckedTextColor = resolveThemeColor(R.attr.hk);
        int strokeColor = resolveThemeColor(R.attr.hp);
        if (isChecked) {
            this.shape.setFillColor(ColorStateList.valueOf(checkedFillColor));
            // Checked means a themed fill with no stroke; unchecked means a transparent fill with
            // a 1.5dp themed stroke.
            this.shape.setStrokeWidth(0.0f);
            this.label.setTextColor(checkedTextColor);
        } else {
            this.shape.setFillColor(ColorStateList.valueOf(0));
            this.shape.setStrokeWidth(DensityUtils.dpToPx(1.5f, getContext()));
            this.shape.setStrokeColor(ColorStateList.valueOf(strokeColor));
            this.label.setTextColor(uncheckedTextColor);
        }
        final float[] radii = buildCornerRadii(index, isChecked);
        if (animate) {
            final float[] previousRadii = buildCornerRadii(previousIndex, previousChecked);
            ValueAnimator valueAnimator = this.colorAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            // Checking takes 160ms and unchecking 140ms; ThemeAnimationListener receives the old
            // and new radius arrays.
            final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(isChecked ? 160L : 140L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ThemeAnimationListener(this, previousRadii, radii, 1));
            animator.start();
            // Stored so the next setState call can cancel it.
            this.colorAnimator = animator;
            return;
        }
        // Cancelling stops further animation updates from replacing the radii set below.
        if (this.colorAnimator != null) {
            this.colorAnimator.cancel();
        }
        float topLeftRadius = radii[0];
        float topRightRadius = radii[1];
        float bottomRightRadius = radii[2];
        float bottomLeftRadius = radii[3];
        // setAllCorners first makes every corner rounded, then the four sizes replace its zero
        // size.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, 0.0f)
                .setTopLeftCornerSize(topLeftRadius)
                .setTopRightCornerSize(topRightRadius)
                .setBottomRightCornerSize(bottomRightRadius)
                .setBottomLeftCornerSize(bottomLeftRadius)
                .build();
        this.shape.setShapeAppearanceModel(shapeAppearanceModel);
        // Refreshes the outline taken from the background so it matches the new corners.
        invalidateOutline();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact spec, so the badge is always 52dp square whatever the parent offers.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPxInt(52.0f, getContext()), View.MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, measureSpec);
    }
}
