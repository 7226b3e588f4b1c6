package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A word chip's clicks in the rule dialog: kind 0 runs the chip's toggle (a Function0), kind 1
 * hands the clicked view to its remove icon's handler (a Function1).
 */
public final class ChipClickListener implements View.OnClickListener {
    public final Object handler;
    public final int kind;

    public ChipClickListener(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((Function0) handler).invoke();
        } else {
            ((Function1) handler).invoke(view);
        }
    }
}
