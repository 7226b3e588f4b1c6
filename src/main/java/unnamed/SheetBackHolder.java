package unnamed;

import android.view.View;

import com.google.android.material.motion.MaterialBackHandler;

/**
 * What a bottom sheet dialog needs to take the system back gesture: the registrar for this API
 * level (null below 33), the handler the gesture goes to and the sheet whose window registers it.
 */
public final class SheetBackHolder {
    public ApiLevel33Helper observer;
    public MaterialBackHandler callback;
    public View bottomSheet;
}
