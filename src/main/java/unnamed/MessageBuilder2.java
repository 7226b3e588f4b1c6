package unnamed;

import android.os.Message;

/** Holds one message obtained from a MessageDispatcher's handler until it is sent. */
public final class MessageBuilder2 {
    public Message message;

    /** Sends the held message to its handler and lets go of it. */
    public void sendToTarget() {
        Message held = this.message;
        this.message = null;
        held.sendToTarget();
    }
}
