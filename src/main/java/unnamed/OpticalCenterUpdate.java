package unnamed;

import com.google.android.material.button.MaterialButton;

/**
 * TaskRunnable2's former kind 5, moved out unchanged: Material's MaterialButton lambda that
 * recomputes its optical-centre shift (posted from setOpticalCenterEnabled), under a lost name.
 * A library copy left out of the build; nothing creates it.
 */
public final class OpticalCenterUpdate implements Runnable {
    public final Object target;

    public OpticalCenterUpdate(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        MaterialButton.à((MaterialButton) target);
    }
}
