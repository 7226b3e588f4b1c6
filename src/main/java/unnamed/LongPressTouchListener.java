/*
 * Turns a press on a view into one immediate action plus delayed repeats. On down it marks the
 * view pressed, shows the popup at this listener's fixed position, and posts a repeat runnable
 * that first fires after 400 ms and carries a 150 ms delay box. On up or cancel it unmarks the
 * view and clears the handler.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class LongPressTouchListener implements View.OnTouchListener {

    public final TimestampPopup host;
    public final int position;

    public LongPressTouchListener(TimestampPopup host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Handler handler = (Handler) host.handler;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);

                host.showAt(position);

                // schedule repeated actions
                handler.removeCallbacksAndMessages(null);
                // The handler was just emptied, so a second down never leaves an older repeat
                // chain running beside the new one.
                LongBox repeatDelay = new LongBox();
                repeatDelay.value = 150L;
                handler.postDelayed(new RepeatPressRunnable(host, position, repeatDelay), 400L);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing with null clears every pending callback and message on the host's
                // handler, not just the repeats posted here.
                v.setPressed(false);

                // stop repeats
                handler.removeCallbacksAndMessages(null);
                return true;
        }

        // Other actions, such as moves, are not consumed.
        return false;
    }
}
