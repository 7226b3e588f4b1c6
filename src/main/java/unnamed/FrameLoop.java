package unnamed;

/**
 * A Choreographer frame loop: on each frame BlurFrameCallback (kind 1) hands callback the
 * milliseconds since the last frame, runs action, and posts the next frame while both callback
 * and condition answer true.
 */
public final class FrameLoop {
    public final Object callback;
    public final Object action;
    public final Object condition;
    public final Object frameCallback = new BlurFrameCallback(1, this);
    public boolean scheduled;
    /** 0 until the first frame has run. */
    public long lastFrameTime;

    public FrameLoop(Object callback, Object action, Object condition) {
        this.callback = callback;
        this.action = action;
        this.condition = condition;
    }
}
