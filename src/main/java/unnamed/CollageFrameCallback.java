/*
 * Scrolls an AnimatedCollageView's content sideways from Choreographer frames. Each frame moves
 * the offset by the speed times the time since the last frame, and each full page passed triggers
 * a page shift. The callback posts itself again while the view's running flag is set.
 */
package unnamed;

import android.content.Context;
import android.view.Choreographer;

import com.pelvefen.music.widget.AnimatedCollageView;

public final class CollageFrameCallback implements Choreographer.FrameCallback {

    public final AnimatedCollageView view;
    public final Context context;

    public CollageFrameCallback(AnimatedCollageView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        AnimatedCollageView collage = view;
        // Movement is skipped on the first frame, while lastFrameNanos is still 0, and until a
        // page width is known, so no jump is made from an unset time.
        if (collage.pageWidth > 0 && collage.lastFrameNanos != 0) {
            long deltaNanos = frameTimeNanos - collage.lastFrameNanos;
            // Example: if the converted speed is 30 px per second and frames are 16,666,667 ns
            // apart, the offset grows by 0.5 px per frame.
            collage.offset += DensityUtils.toPixels(collage.scrollSpeed, context) * (deltaNanos / 1_000_000_000f);
            // A loop rather than a single check handles a long stall that passes several pages at
            // once. With pageWidth 400 and offset 405, the offset becomes 5 and one shift happens.
            while (collage.offset >= collage.pageWidth) {
                collage.offset -= collage.pageWidth;
                collage.pageCount ++;
                collage.shiftPage();
            }
            collage.content.setTranslationX(-collage.offset);
        }
        collage.lastFrameNanos = frameTimeNanos;
        if (collage.running) Choreographer.getInstance().postFrameCallback(this);
    }

}
