package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.RepeatMode;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.AppSettings;
import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;
import unnamed.SongRepository;
import unnamed.SongUtils;

/**
 * The mini player and the player sheet show the playing song and the mini player its progress; the mini player's button pauses
 * and resumes it, the bar's pause and next act; the sheet's controls skip back and forth (the art pager turning with them), shuffle and repeat, its bar's favourite button marks the
 * playing song, and the extra controls row shows as the setting says. The controls' volume bar follows the music stream's volume.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** The text of the view [id] inside [parent], or null while it isn't shown. */
    private static String text(MainActivity activity, int parent, int id) {
        TextView view = activity.findViewById(parent).findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private List<Song> songs;
    private MusicService service;
    private ActivityController<MainActivity> controller;

    /** The main screen bound to the service, playing the first of the test songs. */
    @SuppressWarnings("unchecked")
    private MainActivity startPlaying() throws Exception {
        controller = MainScreenTest.startMain(folder.getRoot());
        MainActivity activity = controller.get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        service = PlaybackQueueControls.service;
        PlaybackQueueControls.playSongs(songs, 0);
        String first = songs.get(0).getTitle();
        MusicServicePlaybackTest.await(() -> service.isPlaying() && first.equals(text(activity, R.id.mini_controls, R.id.subtitle))
                && first.equals(text(activity, R.id.player_bar, R.id.title)));
        return activity;
    }

    @Test
    public void miniPlayerShowsTheSongAndPausesAndResumesIt() throws Exception {
        MainActivity activity = startPlaying();
        // Its progress bar follows the song (2 s long).
        ProgressBar bar = activity.findViewById(R.id.mini_controls).findViewById(R.id.progress_bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MusicServicePlaybackTest.await(() -> bar.getMax() == 2000 && bar.getProgress() > 0);

        activity.findViewById(R.id.mini_controls).findViewById(R.id.play_pause_button).performClick();
        MusicServicePlaybackTest.await(() -> !service.isPlaying());

        activity.findViewById(R.id.mini_controls).findViewById(R.id.play_pause_button).performClick();
        MusicServicePlaybackTest.await(service::isPlaying);
        assertEquals(0, PlaybackQueueControls.getCurrentPosition());

        // The sheet's bar pauses and skips too.
        View playerBar = activity.findViewById(R.id.player_bar);
        playerBar.findViewById(R.id.pause).performClick();
        MusicServicePlaybackTest.await(() -> !service.isPlaying());
        playerBar.findViewById(R.id.next).performClick();
        MusicServicePlaybackTest.await(() -> PlaybackQueueControls.getCurrentPosition() == 1);
    }

    @Test
    public void playerBarExpandOpensTheSheet() throws Exception {
        MainActivity activity = startPlaying();
        assertEquals(false, activity.getPlayerPanel().getState() == 3);
        activity.findViewById(R.id.player_bar).findViewById(R.id.toggle).performClick();
        MusicServicePlaybackTest.await(() -> activity.getPlayerPanel().getState() == 3);
        // Lowered by back, the sheet opens again at the next tap.
        activity.getOnBackPressedDispatcher().onBackPressed();
        MusicServicePlaybackTest.await(() -> activity.getPlayerPanel().getState() == 4);
        activity.findViewById(R.id.player_bar).findViewById(R.id.toggle).performClick();
        MusicServicePlaybackTest.await(() -> activity.getPlayerPanel().getState() == 3);
    }

    @Test
    public void playerBarLyricsShowsTheLyricsNotPlayback() throws Exception {
        MainActivity activity = startPlaying();
        View playerBar = activity.findViewById(R.id.player_bar);
        playerBar.findViewById(R.id.pause).performClick();
        MusicServicePlaybackTest.await(() -> !service.isPlaying());
        playerBar.findViewById(R.id.lyrics_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.album_art_viewpager).getVisibility());
        assertEquals(false, service.isPlaying());
    }

    @Test
    public void sheetControlsSkipShuffleRepeatAndFavourite() throws Exception {
        MainActivity activity = startPlaying();
        View controls = activity.findViewById(R.id.player_controls_container);
        String second = songs.get(1).getTitle();

        controls.findViewById(R.id.player_next_button).performClick();
        MusicServicePlaybackTest.await(() -> PlaybackQueueControls.getCurrentPosition() == 1 && service.isPlaying()
                && second.equals(service.getCurrentSong().getTitle()));
        // The art pager holds the queue and shows the playing song's page.
        ViewPager2 art = activity.findViewById(R.id.album_art_viewpager);
        MusicServicePlaybackTest.await(() -> art.getAdapter().getItemCount() == songs.size() && art.currentItem == 1);
        // The song-info line: the 22.05 kHz mono test file's format, bit rate and sample rate.
        assertEquals("WAV  \u00b7  352 kb/s  \u00b7  22.05 kHz", text(activity, R.id.player_controls_container, R.id.album));

        controls.findViewById(R.id.player_prev_button).performClick();
        MusicServicePlaybackTest.await(() -> PlaybackQueueControls.getCurrentPosition() == 0);
        controls.findViewById(R.id.player_next_button).performClick();
        MusicServicePlaybackTest.await(() -> PlaybackQueueControls.getCurrentPosition() == 1);

        controls.findViewById(R.id.shuffle).performClick();
        MusicServicePlaybackTest.await(PlaybackQueueControls::isShuffleEnabled);
        controls.findViewById(R.id.repeat).performClick();
        MusicServicePlaybackTest.await(() -> service.playQueue.repeatMode == RepeatMode.ALL);

        Song playing = service.getCurrentSong();
        View favourite = activity.findViewById(R.id.player_bar).findViewById(R.id.favorite);
        favourite.performClick();
        MusicServicePlaybackTest.await(() -> SongUtils.isFavorite(activity, playing) && favourite.isActivated());
    }

    /** The controls' queue button opens the playing queue's sheet over the player. */
    @Test
    public void queueButtonOpensTheQueueSheet() throws Exception {
        MainActivity activity = startPlaying();
        activity.findViewById(R.id.player_controls_container).findViewById(R.id.bottom_controls_container).performClick();
        MusicServicePlaybackTest.await(() -> activity.queueController.binding.queueSheet.getBehavior().getState() == 3);
    }

    @Test
    public void extraControlsFollowTheSetting() throws Exception {
        MainActivity activity = startPlaying();
        View row = activity.findViewById(R.id.player_controls_container).findViewById(R.id.extra_controls);
        assertEquals(View.VISIBLE, row.getVisibility());

        AppSettings.getInstance(activity).showExtraControls.writeValue(false);
        MusicServicePlaybackTest.await(() -> row.getVisibility() == View.GONE);
    }

    /** The now-playing settings page's switches show the volume bar and hide the song-info line. */
    @Test
    public void volumeBarAndSongInfoFollowTheirSwitches() throws Exception {
        MainActivity activity = startPlaying();
        View controls = activity.findViewById(R.id.player_controls_container);
        assertEquals(View.GONE, controls.findViewById(R.id.volume_control).getVisibility());
        assertEquals(View.VISIBLE, controls.findViewById(R.id.album).getVisibility());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("otomusic://settings/nowplaying")));
        for (String key : new String[] {"pref_show_volume_bar", "pref_song_info"}) {
            ViewGroup[] row = new ViewGroup[1];
            MusicServicePlaybackTest.await(() -> (row[0] = activity.findViewById(R.id.nav_host_fragment).findViewWithTag(key)) != null);
            row[0].getChildAt(row[0].getChildCount() - 1).performClick();
        }
        MusicServicePlaybackTest.await(() -> controls.findViewById(R.id.volume_control).getVisibility() == View.VISIBLE
                && controls.findViewById(R.id.album).getVisibility() == View.GONE);
    }

    @Test
    public void volumeBarFollowsTheMusicStream() throws Exception {
        MainActivity activity = startPlaying();
        AudioManager audio = activity.getSystemService(AudioManager.class);
        SeekBar bar = activity.findViewById(R.id.player_controls_container).findViewById(R.id.volume);
        // One volume step is 1000 bar units.
        MusicServicePlaybackTest.await(() -> bar.getMax() == audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 1000);

        // The system changes the volume and says so.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        MusicServicePlaybackTest.await(() -> bar.getProgress() == 3000);
    }
}
