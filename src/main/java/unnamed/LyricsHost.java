package unnamed;

/**
 * Holds untyped slots whose meaning depends on kind:
 * 6 builds the view model components: the app component and the scoped component they hang off;
 * 14 the stream and pooled state of one bitmap decode.
 * listener and animationHost are the animation handler's duration-scale listener and its host.
 */
public final class LyricsHost {
    public final int kind;
    public final Object appComponent;
    public final Object scopedComponent;
    public final Object stream;
    public final Object state;
    public Object listener;
    public Object animationHost;

    public LyricsHost(Object first, int kind, Object second) {
        this.kind = kind;
        if (kind == 6) {
            this.appComponent = first;
            this.scopedComponent = second;
            this.stream = null;
            this.state = null;
        } else {
            this.appComponent = null;
            this.scopedComponent = null;
            this.stream = first;
            this.state = second;
        }
    }
}
