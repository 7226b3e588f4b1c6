package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvefen.music.App;
import com.pelvefen.music.autoeq.AutoEqEntry;
import com.pelvefen.music.autoeq.AutoEqProfile;
import com.pelvefen.music.fragments.equalizer.autoeq.picker.AutoEqPickerViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.MetadataServer;

/** Job 38: a headphone model searched in the cached AutoEq catalog and applied becomes the active profile, with custom EQ on; the catalog is fetched when none is cached. */
@RunWith(RobolectricTestRunner.class)
public class AutoEqApplyTest {
    private static String entry(String brand, String model, double gain) {
        return "{\"name\":\"" + brand + " " + model + "\",\"brand\":\"" + brand + "\",\"model\":\"" + model
                + "\",\"source\":\"oratory1990\",\"variant\":null,\"form\":\"over-ear\",\"preamp\":-3.0,"
                + "\"filters\":[{\"type\":\"PEAKING\",\"frequency\":100.0,\"gain\":" + gain + ",\"q\":0.7}]}";
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchedModelsProfileIsApplied() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        String catalog = "{\"version\":1,\"entries\":[" + entry("Acme", "One", -2.0) + "," + entry("Zeta", "Two", 4.0) + "]}";
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(new File(app.getFilesDir(), "autoeq_catalog.json.gz")))) {
            out.write(catalog.getBytes(StandardCharsets.UTF_8));
        }
        AutoEqManager manager = (AutoEqManager) app.component.autoEqManager.get();
        AutoEqPickerViewModel model = new AutoEqPickerViewModel(manager);
        LibraryLoadTest.await(() -> model.getRepository().getValue() == LoadState2.Ready ? true : null);

        model.onSearchQueryChanged("zeta");
        List<Object> rows = (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(model.getState(), continuation));
        Row2 row = (Row2) rows.stream().filter(r -> r instanceof Row2).reduce((a, b) -> { throw new AssertionError("more than one row"); }).get();
        assertEquals("Zeta Two", row.entry.name);
        model.toggleAdapterAt(row.entry);
        model.apply();

        AutoEqProfile profile = manager.getProfileState().getValue();
        assertEquals("Zeta Two", profile.name);
        assertEquals(row.entry, manager.entryOf(profile));
        assertTrue((Boolean) ((AppSettings) manager.settings).customEnabled.readValue());
    }

    @Test
    public void aFreshInstallFetchesTheCatalogAndABadCatalogFileIsSurvived() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MetadataServer server = new MetadataServer(new File("stubs/metadata/catalog.tsv"));
        System.setProperty(MetadataServer.PROPERTY, server.url());
        try {
            File cache = new File(app.getFilesDir(), "autoeq_catalog.json.gz");
            Files.write(cache.toPath(), "not gzip".getBytes(StandardCharsets.UTF_8));
            AutoEqManager manager = (AutoEqManager) app.component.autoEqManager.get();
            AutoEqPickerViewModel model = new AutoEqPickerViewModel(manager);
            LibraryLoadTest.await(() -> model.getRepository().getValue() == LoadState2.Failed ? true : null);

            // With no catalog cached, the picker fetches it from the catalog's download.
            assertTrue(cache.delete());
            model.reloadCatalog();
            LibraryLoadTest.await(() -> model.getRepository().getValue() == LoadState2.Ready ? true : null);
            List<String> names = new ArrayList<>();
            for (Object entry : AutoEqManager.search(manager, "")) names.add(((AutoEqEntry) entry).name);
            assertEquals(List.of("Acme Studio One", "Zeta Buds Two"), names);
            assertTrue(cache.exists());
        } finally {
            System.clearProperty(MetadataServer.PROPERTY);
            server.stop();
        }
    }
}
