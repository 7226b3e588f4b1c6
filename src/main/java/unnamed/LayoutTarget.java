package unnamed;

import android.graphics.PointF;

import kotlin.jvm.functions.Function1;

/**
 * One step of placing a trajectory sample: kind 0 moves it to the layout's centre, kind 1 turns a
 * rotated layout back clockwise (left to right), kind 2 turns it back mirrored (right to left).
 */
public final class LayoutTarget implements Function1 {
    public final int kind;
    public final ScaleFactor layout;

    public LayoutTarget(ScaleFactor layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        PointF point = ((TrajectoryPoint) obj).point;
        float x = point.x;
        float y = point.y;
        switch (this.kind) {
            case 0:
                point.set(x + this.layout.centerX, y + this.layout.centerY);
                break;
            case 1:
                point.set(this.layout.height - y, x);
                break;
            default:
                point.set(y, x);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
