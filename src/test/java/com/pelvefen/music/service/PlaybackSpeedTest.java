/*
 * Starts the main screen playing the first song on Robolectric's shadow media player, opens the
 * player's overflow menu, and scrolls the menu's RecyclerView to the playback_speed row to open
 * the speed dialog by its fragment tag. It then clicks the 1.50 preset and the enable switch and
 * reads the speed and pitch off the service's player, cast to AltPlayer. Each read waits with
 * await, since the dialog's changes reach the engine after the click returns.
 */
package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.bottomsheet.menu.MediaItemMenuDialog;
import com.pelvefen.music.models.Song;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.AltPlayer;
import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;
import unnamed.SongRepository;

/** The playback speed dialog, opened from the player's song menu: the speed set there reaches the playing engine, and so does a pitch that follows it. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackSpeedTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void dialogSetsThePlayersSpeedAndPitch() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        // Every media source reports a 2000 ms duration, so the shadow player has a length to play
        // through.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        @SuppressWarnings("unchecked")
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        MusicService service = PlaybackQueueControls.service;
        PlaybackQueueControls.playSongs(songs, 0);
        MusicServicePlaybackTest.await(service::isPlaying);

        // The player's More opens the playing song's menu; its playback_speed row opens the dialog.
        activity.findViewById(R.id.player_controls_container).findViewById(R.id.iv_overflow).performClick();
        // Idling the main looper lets the menu dialog's fragment be added before the nav host's
        // child fragments are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        MediaItemMenuDialog menu = null;
        // The menu is found among the nav host's child fragments by type, the last match being
        // kept.
        for (Fragment shown : activity.navHostFragment.getChildFragmentManager().getFragments()) {
            if (shown instanceof MediaItemMenuDialog) menu = (MediaItemMenuDialog) shown;
        }
        RecyclerView rows = menu.getBinding().recyclerView;
        int row = 0;
        // Only rows that are laid out have views, so each step scrolls one row further and idles
        // before findViewByPosition can return it; each row's view is read as a TextView whose
        // text is compared with playback_speed.
        while (!((TextView) rows.getLayoutManager().findViewByPosition(row)).getText().toString().equals("playback_speed")) {
            rows.scrollToPosition(++row);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.getLayoutManager().findViewByPosition(row).performClick();
        MusicServicePlaybackTest.await(() -> activity.getSupportFragmentManager().findFragmentByTag("playback_speed") != null);
        // The dialog's controls live in its own window's decor view, not in the activity's
        // hierarchy, so they are looked up there.
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("playback_speed")).getDialog().getWindow().getDecorView();
        LinearLayout presets = dialog.findViewById(R.id.slider_row);
        for (int i = 0; i < presets.getChildCount(); i++) {
            Button preset = (Button) presets.getChildAt(i);
            // Every preset whose label starts with 1.50 is clicked; the loop runs on past it.
            if (preset.getText().toString().startsWith("1.50")) preset.performClick();
        }
        AltPlayer player = (AltPlayer) service.player;
        MusicServicePlaybackTest.await(() -> player.speed == 1.5f);
        // Before the pitch is linked, the speed change leaves it at 0 semitones.
        assertEquals(0f, player.pitch, 0f);

        // Linked to the speed, the pitch rises by 12 semitones a doubling.
        dialog.findViewById(R.id.enable_switch).performClick();
        // At 1.5x the linked pitch is 12 × log2(1.5) = 12 × 0.585 ≈ 7.02 semitones, matched within
        // 0.01.
        MusicServicePlaybackTest.await(() -> Math.abs(player.pitch - 7.02f) < 0.01f);
    }
}
