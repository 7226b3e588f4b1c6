/*
 * Message for the player's playback thread. send hands it to the target's handler as message 14,
 * unless the target is released or its playback thread has died; in that case it logs a warning
 * and wakes any waiters through setDeleted.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public int type;
    public Object payload;
    public boolean isDeleted;
    public boolean deleted;
    public final Target target;
    public final MessageHandler messageHandler;
    public final Timeline timeline;
    public Looper looper;
    public int windowIndex;
    public long sendTime;

    public PlayerMessage(Target target, MessageHandler messageHandler, Timeline timeline, int i, Looper looper) {
        this.target = target;
        this.messageHandler = messageHandler;
        this.timeline = timeline;
        this.looper = looper;
        this.windowIndex = i;
        // unset time
        this.sendTime = -9223372036854775807L;
    }

    public final synchronized void setDeleted(boolean z) {
        // Wakes every thread waiting on this object's monitor.
        notifyAll();
    }

    public final void send() {
        u430u730.a̎(!this.isDeleted);
        this.isDeleted = true;
        // target must be a PlayerHost, or this cast throws ClassCastException.
        PlayerHost host = (PlayerHost) this.target;
        if (!host.released && host.playbackLooper.getThread().isAlive()) {
            host.handler.createMessage(14, this).send();
            return;
        }
        PlayerLog.logWarning("Ignoring messages sent after release.");
        setDeleted(false);
    }
}
