package unnamed;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.pelvefen.music.activities.main.MainActivity;

/**
 * The "restart" action of the message shown once an in-app update is downloaded
 * (DispatchLambda kind 12): Play installs the update and restarts the app.
 */
public final class MainActivityLambda implements Action3 {
    public final MainActivity activity;

    public MainActivityLambda(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        AppUpdateManagerFactory.create(activity).completeUpdate();
    }
}
