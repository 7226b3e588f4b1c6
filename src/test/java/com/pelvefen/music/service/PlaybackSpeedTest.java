package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AlbumResolver;
import unnamed.AltPlayer;
import unnamed.PlaybackQueueControls;

/** Job 27: the speed set in the playback speed dialog reaches the playing engine, and so does a pitch that follows it. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackSpeedTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void dialogSetsThePlayersSpeedAndPitch() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(service, MusicService.class), service.onBind(new Intent()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaybackQueueControls.playSongs(songs, 0);
        MusicServicePlaybackTest.await(service::isPlaying);

        AlbumResolver.showPlaybackSpeedDialog(activity);
        MusicServicePlaybackTest.await(() -> activity.getSupportFragmentManager().findFragmentByTag("playback_speed") != null);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("playback_speed")).getDialog().getWindow().getDecorView();
        LinearLayout presets = dialog.findViewById(R.id.slider_row);
        for (int i = 0; i < presets.getChildCount(); i++) {
            Button preset = (Button) presets.getChildAt(i);
            if (preset.getText().toString().startsWith("1.50")) preset.performClick();
        }
        AltPlayer player = (AltPlayer) service.player;
        MusicServicePlaybackTest.await(() -> player.speed == 1.5f);
        assertEquals(0f, player.pitch, 0f);

        // Linked to the speed, the pitch rises by 12 semitones a doubling.
        dialog.findViewById(R.id.enable_switch).performClick();
        MusicServicePlaybackTest.await(() -> Math.abs(player.pitch - 7.02f) < 0.01f);
    }
}
