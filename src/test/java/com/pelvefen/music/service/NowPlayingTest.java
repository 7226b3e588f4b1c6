package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Song;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;
import unnamed.SongRepository;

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
    @SuppressWarnings("unchecked")
    public void miniPlayerShowsTheSongAndPausesAndResumesIt() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        PlaybackQueueControls.playSongs(songs, 0);
        String first = songs.get(0).getTitle();
        MusicServicePlaybackTest.await(() -> PlaybackQueueControls.isPlaying() && first.equals(text(activity, R.id.mini_controls, R.id.subtitle))
                && first.equals(text(activity, R.id.player_bar, R.id.title)));

        activity.findViewById(R.id.mini_controls).findViewById(R.id.play_pause_button).performClick();
        MusicServicePlaybackTest.await(() -> !PlaybackQueueControls.isPlaying());

        activity.findViewById(R.id.mini_controls).findViewById(R.id.play_pause_button).performClick();
        MusicServicePlaybackTest.await(PlaybackQueueControls::isPlaying);
        assertEquals(0, PlaybackQueueControls.getCurrentPosition());
    }
}
