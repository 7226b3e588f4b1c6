package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows one bar at a time: pending is the record of the bar on screen, current the one waiting to
 * be shown after it. A shown bar is dismissed when its time runs out (count in ms; -1 short,
 * 0 long, -2 until dismissed). Fields are read and written under lock.
 */
public final class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), this::timedOut);
    public WeakRefHolder pending;
    public WeakRefHolder current;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether target is the bar on screen. */
    public boolean isCurrent(WeakTarget target) {
        return pending != null && target != null && pending.ref.get() == target;
    }

    /** Starts the time of the bar on screen again, unless it stays until dismissed. */
    public void showHolder(WeakRefHolder record) {
        if (record.count == -2) {
            return;
        }
        int duration = record.count > 0 ? record.count : record.count == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration);
    }

    /** Dismisses record's bar with event; false when the bar is gone. */
    public boolean scheduleTimeout(WeakRefHolder record, int event) {
        WeakTarget target = (WeakTarget) record.ref.get();
        if (target == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        target.dismiss(event);
        return true;
    }

    /** The waiting bar goes on screen. */
    public void showNext() {
        if (current == null) {
            return;
        }
        pending = current;
        current = null;
        WeakTarget target = (WeakTarget) pending.ref.get();
        if (target != null) {
            target.show();
        } else {
            pending = null;
        }
    }

    private boolean timedOut(Message message) {
        synchronized (lock) {
            WeakRefHolder record = (WeakRefHolder) message.obj;
            if (record == pending || record == current) {
                // 2: dismissed because its time ran out.
                scheduleTimeout(record, 2);
            }
        }
        return true;
    }
}
