/*
 * Two tests open the AutoEq picker sheet the way a user would: through the audio settings deep
 * link, the equalizer row and the equalizer's empty-selection pill. The first test seeds a gzipped
 * catalog in the app's files directory and plays an mp3 on the FFmpeg engine. It then searches for
 * one model, applies it, and reads the preamp and band that the engine's effects chain uses. The
 * second test leaves no catalog and points the download at a stopped local MetadataServer, checks
 * the error state, then restarts the server and retries through the error message. The download
 * address is passed in a system property, which is cleared in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.App;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.equalizer.EqualizerFragment;
import com.pelvefen.music.models.PlaybackEngine;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.MetadataServer;

/** A headphone model searched in the equalizer's AutoEq picker and applied reaches the playing FFmpeg engine's filters; the catalog is fetched when none is cached, and a failed download shows an error message whose tap fetches it again. */
@RunWith(RobolectricTestRunner.class)
public class AutoEqApplyTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /**
     * Builds the JSON for one catalog entry. The name is the brand and model joined by a space,
     * the preamp is -3 dB, and the single filter is a peaking band at 100 Hz with Q 0.7 and the
     * given gain. The gain is the only thing that tells the two test entries apart.
     */
    private static String entry(String brand, String model, double gain) {
        return "{\"name\":\"" + brand + " " + model + "\",\"brand\":\"" + brand + "\",\"model\":\"" + model
                + "\",\"source\":\"oratory1990\",\"variant\":null,\"form\":\"over-ear\",\"preamp\":-3.0,"
                + "\"filters\":[{\"type\":\"PEAKING\",\"frequency\":100.0,\"gain\":" + gain + ",\"q\":0.7}]}";
    }

    /** The AutoEq picker, opened by taps: the audio settings' link, their equalizer row, the screen's AutoEq pill. */
    private static AutoEqPickerFragment openPicker(ActivityController<MainActivity> controller) {
        // newIntent hands the deep link to the running activity, which moves to the audio settings
        // page once the looper is idled.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("otomusic://settings/audio")));
        shadowOf(Looper.getMainLooper()).idle();
        // shown is applied twice, first to the activity's nav host and then to the fragment it
        // returns, to reach the page inside that fragment.
        Fragment page = SettingsTest.shown(SettingsTest.shown(controller.get().navHostFragment));
        page.requireView().findViewWithTag("equalizer").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EqualizerFragment screen = (EqualizerFragment) SettingsTest.shown(controller.get().navHostFragment);
        ((EqualizerBinding) screen.binding).autoEqBinding.emptySelectPill.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is added to the equalizer screen's parent manager under the AutoEqPickerSheet
        // tag; findFragmentByTag returns null if the pill did not open it.
        return (AutoEqPickerFragment) screen.getParentFragmentManager().findFragmentByTag("AutoEqPickerSheet");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchedModelsProfileReachesThePlayingFfmpegEngine() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        String catalog = "{\"version\":1,\"entries\":[" + entry("Acme", "One", -2.0) + "," + entry("Zeta", "Two", 4.0) + "]}";
        // A cached catalog file lets the picker read these two entries instead of downloading
        // them.
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(new File(app.getFilesDir(), "autoeq_catalog.json.gz")))) {
            out.write(catalog.getBytes(StandardCharsets.UTF_8));
        }
        // The engine is a premium setting: the test stores it itself, as the unlocked picker would.
        AppSettings.getInstance(app).engine.writeValue(PlaybackEngine.FFMPEG);
        ActivityController<MainActivity> controller = MainScreenTest.startMain(folder.getRoot());
        // An mp3 beside the WAV songs: its decoder hands the sink float PCM.
        Files.copy(getClass().getResourceAsStream("/songs/tone.mp3"), new File(folder.getRoot(), "tone.mp3").toPath());
        // reload waits until the library holds 4 songs, the mp3 among them; the mp3's index is
        // then found by its path, so the test does not depend on list order.
        List<Song> songs = LibraryLoadTest.reload(SongRepository.getInstance(app), 4);
        int mp3 = 0;
        while (!songs.get(mp3).getPath().endsWith(".mp3")) mp3++;
        List<Song> tone = List.of(songs.get(mp3));
        PlaybackQueueControls.playSongs(tone, 0);
        // The service's player is the FFmpeg engine because of the engine setting written above.
        FfmpegPlayer engine = (FfmpegPlayer) PlaybackQueueControls.service.player;

        AutoEqPickerFragment picker = openPicker(controller);
        // The lowercase query "zeta" must find the entry whose brand is written Zeta.
        picker.getBinding().searchInput.setText("zeta");
        RecyclerView list = picker.getBinding().recycler;
        TextView row = LibraryLoadTest.await(() -> {
            // Each poll measures the list again with an AT_MOST height, so it sizes itself to its
            // rows and binds the rows the filter currently leaves.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // The brand's header over its one model.
            return list.getChildCount() == 2 && ((TextView) list.getChildAt(1)).getText().toString().equals("Two") ? (TextView) list.getChildAt(1) : null;
        });
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.getButtonBinding().applyButton.performClick();

        // The profile's preamp and filter become the equalizer stage of the engine's chain, which then filters the song.
        EffectsProcessorChain chain = (EffectsProcessorChain) engine.eqState.processors.get(0);
        // A gain other than 1.0 shows that a profile's preamp has reached the config.
        LibraryLoadTest.await(() -> chain.speedProcessor.config.gain != 1.0f ? true : null);
        // Playing the song again makes the chain process audio with the new config.
        PlaybackQueueControls.playSongs(tone, 0);
        // lastConfig is compared by identity, so it matches only after the processor has run with
        // the current config object.
        GainConfig applied = LibraryLoadTest.await(() -> chain.speedProcessor.lastConfig == chain.speedProcessor.config ? chain.speedProcessor.config : null);
        // A preamp of -3 dB becomes the linear factor 10^(-3/20) ≈ 0.7079.
        assertEquals(Math.pow(10, -3.0 / 20), applied.gain, 1e-4);
        EqualizerBand band = (EqualizerBand) ((List<?>) applied.bands).get(0);
        // A gain of 4.0 belongs to Zeta Two, not to Acme One with -2.0, which proves the searched
        // model is the one applied.
        assertEquals(List.of(FilterType.PEAKING, 100.0f, 4.0f, 0.7f), List.of(band.type, band.freqHz, band.gainDb, band.q));
    }

    @Test
    public void aFreshInstallsFailedCatalogDownloadShowsAnErrorWhoseTapFetchesItAgain() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        File tsv = new File("stubs/metadata/catalog.tsv");
        // The catalog's server is down: its port refuses the download.
        MetadataServer down = new MetadataServer(tsv);
        // The app reads the catalog's download address from this property.
        System.setProperty(MetadataServer.PROPERTY, down.url());
        down.stop();
        MetadataServer server = null;
        try {
            AutoEqPickerFragment picker = openPicker(MainScreenTest.startMain(folder.getRoot()));
            AutoEqPickerBinding view = picker.getBinding();
            // This test writes no catalog file, so the picker downloads; with the port refusing
            // connections, its repository state reaches Failed.
            LibraryLoadTest.await(() -> picker.getViewModel().getRepository().getValue() == LoadState2.Failed ? true : null);
            // Idling lets the views update from the Failed state before they are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, view.errorMessage.getVisibility());
            assertEquals("Retry", view.errorMessage.getText().toString());
            assertEquals(View.GONE, view.loadingIndicator.getVisibility());
            // A cached file that isn't gzip is no catalog, and no crash.
            assertNull(picker.autoEqRepository.parseCatalog("not gzip".getBytes(StandardCharsets.UTF_8)));

            // The server back, a tap on the error message fetches the catalog from its download.
            server = new MetadataServer(tsv);
            System.setProperty(MetadataServer.PROPERTY, server.url());
            // The property now points at the running server, and the tap starts a new download.
            view.errorMessage.performClick();
            RecyclerView list = view.recycler;
            List<String> rows = LibraryLoadTest.await(() -> {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                List<String> shown = new ArrayList<>();
                for (int i = 0; i < list.getChildCount(); i++) shown.add(((TextView) list.getChildAt(i)).getText().toString());
                return shown.isEmpty() ? null : shown;
            });
            // Brand headers alternate with model rows; these names come from the served catalog,
            // not from entries built by entry.
            assertEquals(List.of("Acme", "Studio One", "Zeta", "Buds Two"), rows);
            assertEquals(View.GONE, view.errorMessage.getVisibility());
            assertEquals(View.GONE, view.loadingIndicator.getVisibility());
            // A successful download also writes the catalog file to the cache.
            assertTrue(new File(app.getFilesDir(), "autoeq_catalog.json.gz").exists());
        } finally {
            // These cleanup steps run even when an assertion fails; the first server is already
            // stopped at this point.
            System.clearProperty(MetadataServer.PROPERTY);
            if (server != null) server.stop();
        }
    }
}
