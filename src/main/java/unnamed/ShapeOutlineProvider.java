package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Kinds 2, 3 and the default of OutlineProvider, moved out unchanged: Material's outline providers
 * for a progress track and for ShapeableDelegate's rounded rect and path (ProgressHolder,
 * RoundedRectOutline and PathHolder stand for their package-private state). No app code creates
 * these kinds, and the copies can't compile against the served library, so this file stays pending.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ShapeOutlineProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 2: {
                int width = view.getWidth();
                if (width > 0 && view.getHeight() > 0) {
                    // Progress is clamped to 0..1 and the visible width to 1..width. For example,
                    // width 200 at progress 0.3 gives 60, and progress 0 still gives 1 pixel.
                    float coerceIn = MathUtils2.clampFloat(((ProgressHolder)this.target).progress, 0.0f, 1.0f);
                    int visibleWidth = MathUtils2.clamp(FragmentGetContextFix.roundToInt(width * coerceIn), 1, width);
                    // Half the height gives fully rounded ends at any visible width.
                    float radius = view.getHeight() / 2.0f;
                    // Layout direction 1 is right-to-left. There the bar is anchored to the left
                    // edge; otherwise it is anchored to the right edge.
                    if (view.getLayoutDirection() == 1) {
                        outline.setRoundRect(0, 0, visibleWidth, view.getHeight(), radius);
                        break;
                    } else {
                        outline.setRoundRect(width - visibleWidth, 0, width, view.getHeight(), radius);
                        break;
                    }
                } else {
                    // A view with zero width or height gets an empty outline instead of a
                    // degenerate rect.
                    outline.setEmpty();
                    break;
                }
            }
            case 3: {
                RoundedRectOutline roundedRectOutline = (RoundedRectOutline) this.target;
                // With no shape or empty bounds, the outline is left untouched.
                if (roundedRectOutline.shape != null && !roundedRectOutline.bounds.isEmpty()) {
                    RectF rectF = roundedRectOutline.bounds;
                    // Bounds are truncated to whole pixels, not rounded.
                    outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundedRectOutline.radius);
                    break;
                }
                break;
            }
            default: {
                Path path = ((PathHolder)this.target).path;
                // An empty path is skipped, leaving the outline as it was.
                if (!path.isEmpty()) {
                    outline.setPath(path);
                    break;
                }
                break;
            }
        }
    }
}
