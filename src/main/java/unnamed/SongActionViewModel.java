package unnamed;

import android.app.Application;

public final class SongActionViewModel extends ApplicationViewModel {
    public final Action2 actionEvents;
    public final SongAction songAction;

    public SongActionViewModel(Application application) {
        super(application);
        songAction = new SongAction(0, application);
        actionEvents = (Action2) songAction.tempFirst;
    }
}
