package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Records that an appearance setting (theme, visualizer) was written: save() bumps version, which
 * screens can collect to redraw. DispatchFunction kinds 20 and 21 call it after their writes.
 */
public final class AppearanceChanges {
    public static final AppearanceChanges INSTANCE = new AppearanceChanges();
    public static final MutableStateFlow version = StateFlowKt.MutableStateFlow(0);

    private AppearanceChanges() {
    }

    public static void save() {
        version.setValue((Integer) version.getValue() + 1);
    }
}
