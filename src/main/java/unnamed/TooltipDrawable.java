/*
 * Draws a text label centred inside a material shape whose bottom edge is an edge treatment sized
 * by arrowSize. Its size comes from the measured text plus padding, raised to the minimums. When
 * drawn, the body is shifted sideways to stay within anchorRect. The edge treatment is shifted the
 * other way, so it stays over the same point. scaleX, scaleY, the pivot fractions and textAlpha
 * are applied on every draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class TooltipDrawable extends MaterialShapeDrawable implements TextDrawableDelegate {
    public final LayoutChangeHandler stateListener;
    public final Context context;
    public final Rect anchorRect = new Rect();
    public final TextAppearanceHelper textHelper = new TextAppearanceHelper(this);
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public CharSequence text;
    public int minWidth;
    public int minHeight;
    public int horizontalPadding;
    public int arrowSize;
    public int edgeOffset;
    public int arrowOffset;
    public boolean shapeDirty;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotXFraction = 0.5f;
    public float pivotYFraction = 0.5f;
    public float textAlpha = 1.0f;

    public TooltipDrawable(Context context, int themeResId) {
        super(context, null, 0, themeResId);
        this.stateListener = new LayoutChangeHandler(6, this);
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        TextPaint textPaint = this.textHelper.textPaint;
        textPaint.density = density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    // Horizontal shift that keeps the tooltip inside the anchor rect.
    public final float getHorizontalOffset() {
        Rect rect = this.anchorRect;
        int right = rect.right;
        Rect bounds = getBounds();
        int offset = arrowOffset;
        // Room on each side after edgeOffset, with arrowOffset subtracted on the right and added
        // on the left. A negative rightShift overflows the right side and is returned as a
        // leftward move. Otherwise a positive leftShift is returned as a rightward move, and
        // anything else gives 0. E.g. anchor right 100, bounds right 110, edgeOffset 4,
        // arrowOffset 0 gives -14.
        int rightShift = (right - bounds.right) - edgeOffset - offset;
        int leftShift = (rect.left - bounds.left) - edgeOffset + offset;
        if (rightShift >= 0) {
            if (leftShift > 0) {
                rightShift = leftShift;
            } else {
                return 0.0f;
            }
        }
        return rightShift;
    }

    public final OffsetPath getArrowOffset() {
        // The body's shift is negated and clamped to half the width left after the edge's base
        // (arrowSize times √2). E.g. width 200 and arrowSize 10 give about ±92.9, so a shift of
        // 120 becomes -92.9.
        float horizontalOffset = -getHorizontalOffset();
        float length = (float) ((getBounds().width() - (arrowSize * Math.sqrt(2.0d))) / 2.0d);
        float max = Math.max(horizontalOffset, -length);
        return new OffsetPath(new ArrowEdgeTreatment(arrowSize), Math.min(max, length));
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the scale and translation from reaching whatever is drawn after
        // this drawable.
        canvas.save();
        float horizontalOffset = getHorizontalOffset();
        // arrowSize times (1 - √2) moves the shape up; e.g. arrowSize 10 gives about -4.14.
        float sqrt = (float) (-((Math.sqrt(2.0d) * arrowSize) - arrowSize));
        canvas.scale(this.scaleX, this.scaleY, getBounds().left + (getBounds().width() * this.pivotXFraction), getBounds().top + (getBounds().height() * this.pivotYFraction));
        canvas.translate(horizontalOffset, sqrt);
        super.draw(canvas);
        if (this.text != null) {
            Rect bounds = getBounds();
            float centerY = bounds.centerY();
            TextAppearanceHelper textAppearanceHelper = this.textHelper;
            textAppearanceHelper.textPaint.getFontMetrics(this.fontMetrics);
            Paint.FontMetrics fontMetrics = this.fontMetrics;
            // Moving the baseline by half of ascent plus descent centres the glyphs on centerY;
            // e.g. ascent -20 and descent 6 put the baseline 7 below centre.
            int textY = (int) (centerY - ((fontMetrics.descent + fontMetrics.ascent) / 2.0f));
            // The appearance refreshes the paint from the current drawable state on each draw, and
            // textAlpha (0 to 1) then overrides its alpha as 0 to 255.
            if (textAppearanceHelper.appearance != null) {
                textAppearanceHelper.textPaint.drawableState = getState();
                TextAppearance textAppearance = textAppearanceHelper.appearance;
                TextPaint textPaint = textAppearanceHelper.textPaint;
                TextAppearanceCallback textAppearanceCallback = textAppearanceHelper.callback;
                Context context = this.context;
                textAppearance.updateDrawState(context, textPaint, textAppearanceCallback);
                textAppearanceHelper.textPaint.setAlpha((int) (this.textAlpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), bounds.centerX(), textY, textAppearanceHelper.textPaint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        // The larger of the text size and minHeight.
        return (int) Math.max(this.textHelper.textPaint.getTextSize(), this.minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
        float padding = this.horizontalPadding * 2;
        CharSequence charSequence = this.text;
        // Measured text plus padding on both sides, at least minWidth; null text measures as 0.
        return (int) Math.max((charSequence == null ? 0.0f : this.textHelper.measureText(charSequence.toString())) + padding, this.minWidth);
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The bottom edge is rebuilt only while shapeDirty is set, because its clamp depends on
        // the new width.
        if (this.shapeDirty) {
            ShapeAppearanceBuilder builder = this.shapeState.shapeAppearanceModel.toBuilder();
            builder.bottomEdge = getArrowOffset();
            setShapeAppearanceModel(builder.build());
        }
    }
}
