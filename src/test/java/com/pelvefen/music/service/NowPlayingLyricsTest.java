package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.LyricLineView;
import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;
import unnamed.SongRepository;

/** The now-playing sheet's lyrics. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingLyricsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /**
     * The default player's lyrics toggle (its extra row) shows the playing song's synced lyrics (word-timed lines among
     * them) over the cover, the line at the player's position highlighted; a tap on a line seeks the player there.
     */
    @Test
    public void lyricsToggleShowsTheSyncedLyricsAndSeeksToATappedLine() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        @SuppressWarnings("unchecked")
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        Song first = songs.get(0);
        File file = new File(first.getPath());
        Files.writeString(new File(file.getParentFile(), file.getName().replaceFirst("\\.[^.]*$", "") + ".lrc").toPath(),
                "[00:00.00]<00:00.00>First <00:00.50>line<00:01.00>\n[00:01.00]Second line\n");
        PlaybackQueueControls.playSongs(songs, 0);
        MusicServicePlaybackTest.await(() -> PlaybackQueueControls.service.isPlaying());

        activity.findViewById(R.id.toggle_lyrics).performClick();
        MusicServicePlaybackTest.await(() -> {
            AnimatedLyricsView lyrics = activity.findViewById(R.id.synced_lyrics);
            return lyrics != null && lyrics.isShown() && lyrics.lines.size() == 2;
        });
        AnimatedLyricsView lyrics = activity.findViewById(R.id.synced_lyrics);
        MusicServicePlaybackTest.await(() -> lyrics.activeLineIndex == 0);
        // The highlight moves to the second line as the song passes 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        MusicServicePlaybackTest.await(() -> lyrics.activeLineIndex == 1);

        // A tap on the first line seeks the player back to its start.
        float y = (float) ((LyricLineView) lyrics.lines.get(0)).timeProvider.getValue() + 1;
        long now = SystemClock.uptimeMillis();
        lyrics.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, lyrics.getWidth() / 2f, y, 0));
        lyrics.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, lyrics.getWidth() / 2f, y, 0));
        MusicServicePlaybackTest.await(() -> PlaybackQueueControls.service.getPosition() < 1000 && lyrics.activeLineIndex == 0);
    }
}
