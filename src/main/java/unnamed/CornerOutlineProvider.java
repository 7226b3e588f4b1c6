/*
 * Supplies the clipping outline for one item drawn by RoundedSectionDecoration: a rounded
 * rectangle that uses the owner's cornerRadius. The kind, fixed at construction, picks which edges
 * are pushed outside the view by cornerRadius minus gapRadius. Pushing an edge out moves most of
 * the arc of the corners on that edge beyond the view, so the clip there looks flatter.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CornerOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final RoundedSectionDecoration owner;

    @Override
    public final void getOutline(View view, Outline outline) {
        int i = kind;
        RoundedSectionDecoration roundedSectionDecoration = owner;
        switch (i) {
            // Kind 0 matches the view bounds exactly, with all four corners fully rounded.
            case 0:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundedSectionDecoration.cornerRadius);
                return;
            // Kind 1 moves only the top edge up; for example, radius 48 and gap 12 start the
            // outline at y = -36.
            case 1:
                outline.setRoundRect(0, -((int) (roundedSectionDecoration.cornerRadius - roundedSectionDecoration.gapRadius)), view.getWidth(), view.getHeight(), roundedSectionDecoration.cornerRadius);
                return;
            // Kind 2 extends both the top and bottom edges by the same amount.
            case 2:
                float f = roundedSectionDecoration.cornerRadius;
                float f2 = roundedSectionDecoration.gapRadius;
                int width = view.getWidth();
                int height = view.getHeight();
                roundedSectionDecoration = owner;
                float f3 = roundedSectionDecoration.cornerRadius;
                outline.setRoundRect(0, -((int) (f - f2)), width, height + ((int) (f3 - roundedSectionDecoration.gapRadius)), f3);
                return;
            // Every other kind, including the 3 the owner passes, extends only the bottom edge.
            default:
                int width2 = view.getWidth();
                int height2 = view.getHeight();
                float f4 = roundedSectionDecoration.cornerRadius;
                outline.setRoundRect(0, 0, width2, height2 + ((int) (f4 - roundedSectionDecoration.gapRadius)), f4);
                return;
        }
    }

    public CornerOutlineProvider(RoundedSectionDecoration owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

}
