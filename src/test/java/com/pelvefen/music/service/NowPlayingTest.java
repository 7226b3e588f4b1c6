package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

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

import unnamed.PlaybackQueueControls;

/** Job 23: the mini player and the player sheet show the playing song; the mini player's button pauses and resumes it. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** The text of the view [id] inside [parent], or null while it isn't shown. */
    private static String text(MainActivity activity, int parent, int id) {
        TextView view = activity.findViewById(parent).findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void miniPlayerShowsTheSongAndPausesAndResumesIt() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(service, MusicService.class), service.onBind(new Intent()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaybackQueueControls.playSongs(songs, 0);
        String first = songs.get(0).getTitle();
        MusicServicePlaybackTest.await(() -> service.isPlaying() && first.equals(text(activity, R.id.mini_controls, R.id.subtitle))
                && first.equals(text(activity, R.id.player_bar, R.id.title)));

        activity.findViewById(R.id.mini_controls).findViewById(R.id.play_pause_button).performClick();
        MusicServicePlaybackTest.await(() -> !service.isPlaying());

        activity.findViewById(R.id.mini_controls).findViewById(R.id.play_pause_button).performClick();
        MusicServicePlaybackTest.await(service::isPlaying);
        assertEquals(0, PlaybackQueueControls.getCurrentPosition());
    }
}
