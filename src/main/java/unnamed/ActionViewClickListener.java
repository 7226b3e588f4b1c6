package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.pelvefen.music.activities.main.MainActivity;

/** Clicks on the main activity's views; kind 10, the app bar's action button, opens the drawer. */
public final class ActionViewClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public ActionViewClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 10) {
            ((MainBinding) activity.getBinding()).drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
