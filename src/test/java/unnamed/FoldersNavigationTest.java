package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelvefen.music.fragments.folders.FoldersOpenMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the folders screen opens to browse, or to choose a folder to exclude, at a given folder. */
@RunWith(RobolectricTestRunner.class)
public class FoldersNavigationTest {
    @Test
    public void actionArgumentsReachTheScreenWithTheBrowseDefault() {
        ActionToFoldersScreen chooser = new ActionToFoldersScreen();
        chooser.setMode(FoldersOpenMode.BLACKLIST_CHOOSER);
        chooser.setFolderToOpen("/music/rock");
        FoldersFragmentArgs args = FoldersFragmentArgs.fromBundle(chooser.getArguments());
        assertEquals(FoldersOpenMode.BLACKLIST_CHOOSER, args.getMode());
        assertEquals("/music/rock", args.getFolderToOpen());

        FoldersFragmentArgs browse = FoldersFragmentArgs.fromBundle(new ActionToFoldersScreen().getArguments());
        assertEquals(FoldersOpenMode.NORMAL, browse.getMode());
        assertNull(browse.getFolderToOpen());
    }
}
