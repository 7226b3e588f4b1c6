package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.TextView;

import com.pelvefen.music.activities.external.ExternalPlayerActivity2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 3: an audio file opened from another app plays in the sheet, which shows its title and format. */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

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
    }
}
