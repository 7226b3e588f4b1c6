/*
 * Holds the state of one spring-style animation. Fixed at construction are startValue, the
 * LyricsAccessor values named getter, setter, lower, upper and velocityAccessor, and three action
 * objects (a LyricsViewAction, a SwitchLambda and a LyricsSeekAction). Position, velocity, target,
 * the timing fields, the thresholds, scale and the flags are plain mutable fields. These start at
 * Java defaults of zero and false until assigned. The constructor only stores its arguments as
 * given, without checks.
 */
package unnamed;

public final class SpringConfig {
    public double position;
    public final float startValue;
    public double velocity;
    public final LyricsViewAction viewAction;
    public final SwitchLambda switchLambda;
    public final LyricsAccessor getter;
    public boolean started;
    public final LyricsAccessor lower;
    public long startTime;
    public long duration;
    public double target;
    public float displacementThreshold;
    public double lastPosition;
    public long frameTime;
    public final LyricsSeekAction seekAction;
    public final LyricsAccessor setter;
    public float scale;
    public boolean clamped;
    public final LyricsAccessor velocityAccessor;
    public float restThreshold;
    public boolean finished;
    public double elapsed;
    public final LyricsAccessor upper;

    public SpringConfig(float startValue, LyricsAccessor getter, LyricsAccessor setter,
                        LyricsViewAction viewAction, SwitchLambda switchLambda,
                        LyricsSeekAction seekAction, LyricsAccessor lower,
                        LyricsAccessor upper, LyricsAccessor velocityAccessor) {
        this.startValue = startValue;
        this.getter = getter;
        this.setter = setter;
        this.viewAction = viewAction;
        this.switchLambda = switchLambda;
        this.seekAction = seekAction;
        this.lower = lower;
        this.upper = upper;
        this.velocityAccessor = velocityAccessor;
    }
}
