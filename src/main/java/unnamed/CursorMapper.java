package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads one field of a queue snapshot, by kind: TimerViewModel derives its flows from PlayQueue's
 * stateView with kinds 13 (queue), 14 (position), 15 (shuffle mode), 16 (repeat mode) and 17
 * (lifecycle).
 */
public final class CursorMapper implements Function1<Object, Object> {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        QueueSnapshot snapshot = (QueueSnapshot) value;
        switch (kind) {
            case 13:
                return snapshot.queue;
            case 14:
                return snapshot.position;
            case 15:
                return snapshot.shuffleMode;
            case 16:
                return snapshot.repeatMode;
            case 17:
                return snapshot.lifecycle;
            default:
                throw new IllegalArgumentException("CursorMapper kind " + kind);
        }
    }
}
