package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.dialogs.theme.SelectNowPlayingThemeDialog;
import com.pelvefen.music.models.NowPlayingTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 24: a free theme picked in the theme sheet becomes the now-playing theme; a premium one asks for premium. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingThemeTest {
    private static void pick(AppCompatActivity activity, NowPlayingTheme theme) {
        SelectNowPlayingThemeDialog sheet = new SelectNowPlayingThemeDialog();
        sheet.show(activity.getSupportFragmentManager(), "theme");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) sheet.requireView();
        list.scrollToPosition(theme.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(theme.ordinal()).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedThemeIsKeptAndPremiumThemesStayLocked() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppSettings settings = AppSettings.getInstance(activity);

        pick(activity, NowPlayingTheme.GRADIENT);
        assertEquals(NowPlayingTheme.GRADIENT, settings.getNowPlayingTheme());

        pick(activity, NowPlayingTheme.BLUR);
        assertEquals(NowPlayingTheme.GRADIENT, settings.getNowPlayingTheme());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("premium_dialog"));
    }
}
