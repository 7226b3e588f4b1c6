/*
 * ViewOutlineProvider that takes a view's outline from a target picked by kind: kind 0 gives a
 * rounded rectangle over the whole view with the collage view's corner radius, and kind 1 copies
 * the outline of a chip's drawable. Any other kind leaves the outline untouched.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.pelvefen.music.widget.AnimatedCollageView;

public final class OutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public OutlineProvider(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0: {
                AnimatedCollageView collageView = (AnimatedCollageView) this.target;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), collageView.cornerRadius);
                break;
            }
            case 1: {
                Chip chip = (Chip) this.target;
                ChipDrawable outlineHelper = (ChipDrawable) chip.getChipDrawable();
                if (outlineHelper != null) {
                    outlineHelper.getOutline(outline);
                    break;
                } else {
                    // With no chip drawable, alpha 0 makes the outline fully transparent, so it
                    // casts no shadow.
                    outline.setAlpha(0.0f);
                    break;
                }
            }
        }
    }
}
