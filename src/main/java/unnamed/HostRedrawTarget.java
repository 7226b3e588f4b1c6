package unnamed;

/**
 * Target of the AnimationUpdateListener kind that redraws its host view's parent on every frame.
 */
public class HostRedrawTarget {
    public final Object host;

    public HostRedrawTarget(Object host) {
        this.host = host;
    }
}
