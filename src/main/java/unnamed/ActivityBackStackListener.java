package unnamed;

import androidx.fragment.app.FragmentManager;

import com.pelvefen.music.activities.main.MainActivity;

/**
 * The main activity's listener on the navigation host's back stack: when a screen is pushed or
 * popped, a search field left open on the previous screen loses its focus and keyboard.
 */
public final class ActivityBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;

    public ActivityBackStackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        activity.hideSearch();
    }
}
