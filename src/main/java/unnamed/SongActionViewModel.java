package unnamed;

import android.app.Application;

public final class SongActionViewModel extends ApplicationViewModel {
    public final Action2 actionEvents;
    /** The delete outcomes alone: each value of actionEvents but the loading one. */
    public final Action2 actionResults = new Action2();
    public final SongAction songAction;
    /** Whether any of the songs' files can't be written, so that the SD card's folder must be granted first (SwitchTask 15). */
    public final EmptyListLoader actionBase = new EmptyListLoader(0);

    public SongActionViewModel(Application application) {
        super(application);
        songAction = new SongAction(0, application);
        actionEvents = (Action2) songAction.tempFirst;
        actionResults.addSource(actionEvents, value -> {
            if (!(value instanceof LoadingState2)) {
                actionResults.setValue(value);
            }
        });
    }
}
