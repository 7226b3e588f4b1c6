/*
 * Every change goes through setVolume, which clamps the step to 0..20, writes it to the session as
 * a 0..1 level, then reports the level the session returns. start only reports that level, and
 * stop does nothing.
 */
package unnamed;

/**
 * Volume control of a Cast session: the controller's observers get the device volume as
 * VolumeInfo(step, 20), one step being 0.05 of the device's 0..1 level.
 */
public final class PendingStateUpdate implements PlaybackController3 {
    public static final int STEPS = 20;
    public final MediaPlayerController listener;
    public final CastConnection session;

    public PendingStateUpdate(MediaPlayerController listener, CastConnection session) {
        this.listener = listener;
        this.session = session;
    }

    public final void emitVolume() {
        this.listener.observers.postValue(new VolumeInfo((int) Math.round(this.session.getVolume() * STEPS), STEPS));
    }

    @Override
    public final void increaseVolume() {
        setVolume((int) Math.round(this.session.getVolume() * STEPS) + 1);
    }

    @Override
    public final void decreaseVolume() {
        setVolume((int) Math.round(this.session.getVolume() * STEPS) - 1);
    }

    @Override
    public final void setVolume(int volume) {
        // At the ends the volume stays put: at level 1.0, round(20)+1 = 21 clamps to 20. At 0.97,
        // round(19.4) = 19, and 19 + 1 gives 20, which is 1.0.
        this.session.setVolume(Math.max(0, Math.min(STEPS, volume)) / (double) STEPS);
        emitVolume();
    }

    @Override
    public final void start() {
        emitVolume();
    }

    @Override
    public final void stop() {
    }
}
