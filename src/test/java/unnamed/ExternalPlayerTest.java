package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.pelvefen.music.activities.external.ExternalPlayerActivity2;
import com.pelvefen.music.activities.main.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** An audio file opened from another app plays in the sheet, which shows its title and format; "Open in app" moves it to the main player. */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TemporaryFolder elsewhere = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void openedFileShowsItsTagsAndPlaysAndPauses() throws Exception {
        LibraryLoadTest.writeSongs(folder.getRoot());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        Uri uri = Uri.fromFile(new File(folder.getRoot(), "Sine C.wav"));
        ExternalPlayerActivity2 activity = Robolectric.buildActivity(ExternalPlayerActivity2.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "audio/wav")).setup().get();

        LibraryLoadTest.await(() -> activity.getPlaying() && activity.binding.chipGroup.getChildCount() > 0 ? true : null);
        // The file has no title tag: its name stands in; its size is shown in a chip.
        assertEquals("Sine C.wav", activity.binding.expandedTitleText.getText().toString());
        List<String> chips = new ArrayList<>();
        for (int i = 0; i < activity.binding.chipGroup.getChildCount(); i++) chips.add(((TextView) activity.binding.chipGroup.getChildAt(i)).getText().toString());
        assertEquals(List.of(Formatter.formatShortFileSize(activity, new File(folder.getRoot(), "Sine C.wav").length())), chips);

        activity.binding.playButton.performClick();
        assertFalse(activity.getPlaying());
        assertFalse(activity.player.isPlaying());
        // Paused, the user drags the seek bar to 1.5 s and lets go: the elapsed time shows it once the seek is done.
        activity.binding.seekBar.setProgress(1500);
        shadowOf(activity.binding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.binding.seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:01", activity.binding.elapsedText.getText().toString());
    }

    /** "Open in app" hands the file, played to 1 s, to the main screen, which plays the library's song from there. */
    @Test
    public void openInAppPlaysTheFileInTheMainPlayerFromItsPosition() throws Exception {
        ActivityController<MainActivity> main = MainScreenTest.startMain(folder.getRoot());
        ExternalPlayerActivity2 activity = playedTo1s(new File(folder.getRoot(), "Sine C.wav"));
        assertEquals("Sine C", activity.binding.titleText.getText().toString());

        activity.binding.openInAppButton.performClick();
        main.newIntent(shadowOf(activity).getNextStartedActivity());
        LibraryLoadTest.await(() -> PlaybackQueueControls.service.isPlaying() && PlaybackQueueControls.getPlayerPosition() >= 1000 ? true : null);
        assertEquals("Sine C", PlaybackQueueControls.getCurrentSong().getTitle());
    }

    /** A file outside the library, handed over at 1 s, plays in the main player from its path. */
    @Test
    public void openInAppPlaysAFileOutsideTheLibrary() throws Exception {
        ActivityController<MainActivity> main = MainScreenTest.startMain(folder.getRoot());
        LibraryLoadTest.writeSongs(elsewhere.getRoot());
        File file = new File(elsewhere.getRoot(), "Sine E.wav");
        ExternalPlayerActivity2 activity = playedTo1s(file);

        activity.binding.openInAppButton.performClick();
        main.newIntent(shadowOf(activity).getNextStartedActivity());
        LibraryLoadTest.await(() -> PlaybackQueueControls.service.isPlaying() && PlaybackQueueControls.getPlayerPosition() >= 1000 ? true : null);
        assertEquals(file.getPath(), PlaybackQueueControls.getCurrentSong().getPath());
    }

    /** The main screen that the system opens for the file, made again (a rotation), plays on: the file is not handed over a second time. */
    @Test
    public void openInAppThenRotatedPlaysOn() throws Exception {
        MainScreenTest.startMain(folder.getRoot());
        ExternalPlayerActivity2 activity = playedTo1s(new File(folder.getRoot(), "Sine C.wav"));
        activity.binding.openInAppButton.performClick();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        LibraryLoadTest.await(() -> PlaybackQueueControls.service.isPlaying() && PlaybackQueueControls.getPlayerPosition() >= 1000 ? true : null);
        PlaybackQueueControls.service.seekTo(3000);
        LibraryLoadTest.await(() -> PlaybackQueueControls.getPlayerPosition() >= 3000 ? true : null);

        main.recreate();
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(PlaybackQueueControls.service.isPlaying());
        assertTrue(PlaybackQueueControls.getPlayerPosition() >= 3000);
    }

    /** The file, opened from another app in the external player (a 5 s song), played there to 1 s. */
    private static ExternalPlayerActivity2 playedTo1s(File file) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        ExternalPlayerActivity2 activity = Robolectric.buildActivity(ExternalPlayerActivity2.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "audio/wav")).setup().get();
        LibraryLoadTest.await(() -> activity.getPlaying() && activity.getCurrentSong() != null ? true : null);
        activity.player.seekTo(1000);
        return activity;
    }
}
