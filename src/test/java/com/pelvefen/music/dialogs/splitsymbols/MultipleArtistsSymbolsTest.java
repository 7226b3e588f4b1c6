package com.pelvefen.music.dialogs.splitsymbols;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.util.List;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings;
import unnamed.LibraryLoadTest;
import unnamed.MainScreenTest;

/** Job 45: a separator saved in the split-artists sheet splits an artist tag into several artists on the next load. */
@RunWith(RobolectricTestRunner.class)
public class MultipleArtistsSymbolsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedSeparatorSplitsArtistTag() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        AudioFile audio = AudioFileIO.read(new File(folder.getRoot(), "Sine A.wav"));
        Tag tag = audio.getTagOrCreateAndSetDefault();
        tag.setField(FieldKey.ARTIST, "A vs. B");
        audio.commit();
        audio.getFile().setLastModified(audio.getFile().lastModified() + 1000); // dated past the scan's second (DetailScreensTest)

        MultipleArtistsSymbolsSheetDialog sheet = new MultipleArtistsSymbolsSheetDialog();
        sheet.show(activity.getSupportFragmentManager(), "split");
        shadowOf(Looper.getMainLooper()).idle();
        ((AppSettings) sheet.preferences).multiArtistSupport.writeValue(true);
        sheet.draft.symbols.add(" vs. ");
        sheet.getButtonBinding().actionsConfirm.performClick();

        Song song = null;
        for (Song s : LibraryLoadTest.reload(sheet.musicRepository, 3)) if (s.getTitle().equals("Sine A")) song = s;
        assertEquals(List.of("A", "B"), song.getArtists());
    }
}
