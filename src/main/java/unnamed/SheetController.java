package unnamed;

import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.pelvefen.music.bottomsheet.BottomSheetBehavior;

/**
 * What the player and queue sheets share: the bottom sheet behavior built from the sheet's own
 * attributes, the peek height those attributes give, and the sheet's outline, whose top corners
 * round off while the sheet is collapsed and straighten as it expands.
 */
public final class SheetController {
    public final View sheet;
    public final BottomSheetBehavior<View> behavior;
    /** The peek height given in the sheet's attributes; setPeekHeight adds to it. */
    public final int basePeekHeight;
    /** Shown while the sheet is open and faded with its slide, when a sheet has one. */
    public View fadeView;
    /** Whether the corners follow the slide. */
    public boolean dimmable = true;
    public final float cornerRadius;
    public float slideOffset;

    public SheetController(AttributeSet attrs, View sheet) {
        this.sheet = sheet;
        this.behavior = new BottomSheetBehavior<>(sheet.getContext(), attrs);
        this.basePeekHeight = this.behavior.getPeekHeight();
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f,
                sheet.getResources().getDisplayMetrics());
    }

    public boolean getAnimateCornerRadius() {
        return this.dimmable;
    }

    public void setAnimateCornerRadius(boolean animate) {
        this.dimmable = animate;
        updateFade(this.slideOffset);
    }

    public void onAttached() {
        this.sheet.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle reaches one radius below the view, so only the top corners show
                // rounded.
                float radius = dimmable ? cornerRadius * (1.0f - slideOffset) : cornerRadius;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) cornerRadius, radius);
            }
        });
        this.sheet.setClipToOutline(true);
        this.behavior.addCallback(new SheetFadeCallback(this));
    }

    /** The outline is remade for the sheet's new size. */
    public void onLayout(int left, int top, int right, int bottom) {
        this.sheet.invalidateOutline();
    }

    public void updateFade(float slideOffset) {
        this.slideOffset = Math.max(0.0f, Math.min(1.0f, slideOffset));
        this.sheet.invalidateOutline();
    }
}
