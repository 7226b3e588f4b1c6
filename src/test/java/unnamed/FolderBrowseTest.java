package unnamed;

import static org.junit.Assert.assertEquals;

import com.pelvefen.music.App;
import com.pelvefen.music.fragments.folders.FoldersOpenMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a folder in the folders tab lists its songs; going back lists its parent's entries. */
@RunWith(RobolectricTestRunner.class)
public class FolderBrowseTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    private static List<String> names(FoldersViewModel model) {
        List<String> names = new ArrayList<>();
        for (Object entry : (List<?>) ((SuccessState) model.items.getValue()).data) names.add(((BaseFileObject) entry).getName());
        Collections.sort(names);
        return names;
    }

    @Test
    public void tappedFolderOpensAndBackShowsItsParent() throws Exception {
        File music = folder.newFolder("music");
        LibraryLoadTest.loadLibrary(music);
        // The view model that the tab's factory (FoldersProvider kind 2) builds from the screen's component.
        ScreenComponent screen = new ScreenComponent(App.instance.component, null, null);
        FoldersViewModel model = (FoldersViewModel) new ViewModelFactory2((ProviderHolder) screen.fifthProvider.get(),
                FoldersOpenMode.NORMAL, null).create(FoldersViewModel.class);
        // As SongListFragment does when a folder row is tapped, then when back is pressed (LoadingObserver).
        model.registeredManager.saveState(null, music.getPath());
        assertEquals(List.of("Sine A.wav", "Sine C.wav", "Sine E.wav"), names(model));
        model.registeredManager.saveState(null, folder.getRoot().getPath());
        assertEquals(List.of("music"), names(model));
    }
}
