package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.BillingConfig;
import unnamed.BillingLauncher;
import unnamed.MainScreenTest;
import unnamed.NowPlayingThemeTest;
import unnamed.PlaybackQueueControls;
import unnamed.SongRepository;
import unnamed.ThemeColorModeKt;

/**
 * Jobs 23 and 31: the now-playing sheet's lyrics. Its own class: a second main screen in one JVM can't change the
 * theme (the old controls' VolumeReceiver.stop throws "Receiver not registered"), so it can't sit beside NowPlayingTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingLyricsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** Job 31: the Material You player's lyrics toggle shows the playing song's synced lyrics over the cover. */
    @Test
    public void lyricsToggleShowsTheSyncedLyrics() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        @SuppressWarnings("unchecked")
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        Song first = songs.get(0);
        File file = new File(first.getPath());
        Files.writeString(new File(file.getParentFile(), file.getName().replaceFirst("\\.[^.]*$", "") + ".lrc").toPath(),
                "[00:00.00]First line\n[00:01.00]Second line\n");
        // Test code alone marks premium paid (as NowPlayingThemeTest does), and Material You's controls hold the toggle.
        BillingConfig billing = App.instance.billingConfig;
        ((BillingLauncher.PurchaseState) billing.getConfig().repository.get(billing.decodeSuffix())).offer(Boolean.TRUE);
        MusicServicePlaybackTest.await(ThemeColorModeKt::isPremium);
        PlaybackQueueControls.playSongs(songs, 0);
        MusicServicePlaybackTest.await(() -> PlaybackQueueControls.service.isPlaying());
        NowPlayingThemeTest.pick(activity, NowPlayingTheme.MATERIAL_YOU);
        MusicServicePlaybackTest.await(() -> activity.findViewById(R.id.toggle_lyrics) != null);

        activity.findViewById(R.id.toggle_lyrics).performClick();
        MusicServicePlaybackTest.await(() -> {
            TextView lyrics = activity.findViewById(R.id.normal_lyrics);
            return lyrics != null && lyrics.isShown() && lyrics.getText().toString().contains("First line");
        });
        TextView lyrics = activity.findViewById(R.id.normal_lyrics);
        assertEquals("First line\nSecond line", lyrics.getText().toString().trim());
    }
}
