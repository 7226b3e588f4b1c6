package unnamed;

import android.os.Handler;

/** A player's message queue: a Handler on the player's thread, with the sends its callers make. */
public final class MessageDispatcher {
    public final Handler handler;

    public MessageDispatcher(Handler handler) {
        this.handler = handler;
    }

    /** A fresh holder; the caller fills in its message and sends it. */
    public static MessageBuilder2 obtainSystemMessage() {
        return new MessageBuilder2();
    }

    /** Runs the task on the handler's thread. */
    public boolean dispatch(Runnable task) {
        return handler.post(task);
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }
}
